// Stand-in for the Bukkit API's Plugin, not the real thing: only the type that
// PluginManager.registerEvents takes, so that main.java's call matches a real server's.
package org.bukkit.plugin;

public interface Plugin {
}
