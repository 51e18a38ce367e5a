// Stand-in for a Minecraft server, the host program, not the real thing. It does the host's part
// and no more: it loads the plug-in class that plugin.yml names, hands it this server, enables it,
// then reads deaths from standard input, one a line, fires a PlayerDeathEvent for each and prints
// the event's death message once all handlers have run. A line is the vanilla death text, whose
// first word is the dying player's name; when a player killed them it ends with
// " | KILLER MATERIAL", e.g. "Steve was slain by Alex | Alex DIAMOND_SWORD".
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

final class StandInServer implements Server, PluginManager {
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Method> handlers = new ArrayList<>();
    private final World world = location -> {
        System.out.println("lightning at " + location);
        return new LightningStrike() {
        };
    };

    static void run() throws Exception {
        // Chat text carries colour codes such as "§8", which a server sends as UTF-8.
        System.setOut(new PrintStream(System.out, true, "UTF-8"));
        StandInServer server = new StandInServer();
        JavaPlugin plugin = (JavaPlugin) Class.forName(mainClassName()).getDeclaredConstructor().newInstance();
        plugin.init(server);
        plugin.onEnable();
        BufferedReader deaths = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = deaths.readLine()) != null;) {
            if (!line.trim().isEmpty()) {
                System.out.println(server.die(line.trim()));
            }
        }
    }

    /** The class that plugin.yml's "main:" line names. */
    private static String mainClassName() throws Exception {
        InputStream yml = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml");
        if (yml == null) {
            throw new IllegalStateException("no plugin.yml on the class path");
        }
        try (BufferedReader in = new BufferedReader(new InputStreamReader(yml, StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null;) {
                if (line.startsWith("main:")) {
                    return line.substring("main:".length()).trim();
                }
            }
        }
        throw new IllegalStateException("plugin.yml names no main class");
    }

    /** Fires the death that one input line describes and returns the death message it ends with. */
    private String die(String line) {
        String[] parts = line.split(" \\| ", 2);
        Player killer = null;
        if (parts.length == 2) {
            String[] killerAndItem = parts[1].trim().split("\\s+");
            killer = new OnlinePlayer(killerAndItem[0], null, new ItemStack(Material.valueOf(killerAndItem[1])));
        }
        Player player = new OnlinePlayer(parts[0].split(" ")[0], killer, new ItemStack(Material.AIR));
        PlayerDeathEvent event = new PlayerDeathEvent(player, parts[0]);
        callEvent(event);
        return event.getDeathMessage();
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
                listeners.add(listener);
                handlers.add(method);
            }
        }
    }

    @Override
    public void callEvent(Object event) {
        for (int i = 0; i < handlers.size(); i++) {
            Method handler = handlers.get(i);
            if (!handler.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            try {
                handler.invoke(listeners.get(i), event);
            } catch (InvocationTargetException e) {
                // As a server does: report the handler's fault and go on with the others.
                System.err.println("Could not pass event " + event.getClass().getSimpleName() + " to " + handler);
                e.getCause().printStackTrace();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A player of the stand-in server; every player stands at the world's spawn. */
    private final class OnlinePlayer implements Player {
        private final String name;
        private final Player killer;
        private final ItemStack itemInHand;

        OnlinePlayer(String name, Player killer, ItemStack itemInHand) {
            this.name = name;
            this.killer = killer;
            this.itemInHand = itemInHand;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Player getKiller() {
            return killer;
        }

        @Override
        public ItemStack getItemInHand() {
            return itemInHand;
        }

        @Override
        public World getWorld() {
            return world;
        }

        @Override
        public Location getLocation() {
            return new Location(0, 64, 0);
        }
    }
}
