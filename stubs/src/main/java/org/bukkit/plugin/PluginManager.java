// Stand-in for the Bukkit API's PluginManager, not the real thing: registers handlers and calls them.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
    /** Registers each @EventHandler method of the listener, once more on every call. */
    void registerEvents(Listener listener, Plugin plugin);

    /** Calls each registered handler that takes the event's class. */
    void callEvent(Object event);
}
