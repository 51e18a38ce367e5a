// Stand-in for the Bukkit API's Material, not the real thing: air and a few items a killer can hold.
package org.bukkit;

public enum Material {
    AIR, DIAMOND_SWORD, IRON_SWORD, BOW
}
