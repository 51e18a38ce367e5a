// Stand-in for the Bukkit API's Listener, not the real thing: marks a class whose @EventHandler
// methods a PluginManager registers.
package org.bukkit.event;

public interface Listener {
}
