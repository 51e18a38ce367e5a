// Stand-in for the Bukkit API's Server, not the real thing: the one call main.java makes, and a
// main() that starts the stand-in host (StandInServer).
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();

    /** Loads and enables the plug-in that plugin.yml names, then fires the deaths typed on standard input. */
    static void main(String[] args) throws Exception {
        StandInServer.run();
    }
}
