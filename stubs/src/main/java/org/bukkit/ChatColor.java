// Stand-in for the Bukkit API's ChatColor, not the real thing: the colours main.java uses.
package org.bukkit;

public enum ChatColor {
    DARK_RED('4'), DARK_GRAY('8'), GRAY('7');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /** The Minecraft colour code, a section sign and the colour's character, e.g. "§8". */
    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
