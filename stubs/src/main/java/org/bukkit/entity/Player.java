// Stand-in for the Bukkit API's Player, not the real thing: the members main.java calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public interface Player {
    String getName();

    /** The player who killed this one, or null when no player did. */
    Player getKiller();

    ItemStack getItemInHand();

    World getWorld();

    Location getLocation();
}
