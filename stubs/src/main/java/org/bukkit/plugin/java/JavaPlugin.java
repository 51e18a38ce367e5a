// Stand-in for the Bukkit API's JavaPlugin, not the real thing: a plug-in's main class, handed its
// server by the host before it is enabled.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private Server server;

    /** Called by the host once, after it creates the plug-in and before onEnable. */
    public final void init(Server server) {
        this.server = server;
    }

    public void onEnable() {
    }

    public final Server getServer() {
        return server;
    }
}
