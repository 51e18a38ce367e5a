// Stand-in for the Bukkit API's World, not the real thing: the one call main.java makes.
package org.bukkit;

import org.bukkit.entity.LightningStrike;

public interface World {
    /** Shows a lightning bolt at the location that harms nothing. */
    LightningStrike strikeLightningEffect(Location location);
}
