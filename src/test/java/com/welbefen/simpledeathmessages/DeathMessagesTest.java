package com.welbefen.simpledeathmessages;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

/** Each test starts the stand-in server, which loads the plug-in from plugin.yml, and types deaths into it. */
class DeathMessagesTest {
    private static final String ENABLED = "[SimpleDeathMessages By WelbeFen] Has been enabled!";
    private static final String LIGHTNING = "lightning at x=0.0 y=64.0 z=0.0";

    /** What the server prints for the deaths, one a line; fails if a handler threw. */
    private static List<String> serve(String... deaths) throws Exception {
        // Saved so the finally block can restore them; otherwise later tests would read from and
        // print into these buffers.
        InputStream in = System.in;
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        try {
            // The server trims each line and skips blank ones, so an empty death prints nothing.
            System.setIn(new ByteArrayInputStream(String.join("\n", deaths).getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(printed, true, "UTF-8"));
            System.setErr(new PrintStream(errors, true, "UTF-8"));
            Server.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
            System.setErr(err);
        }
        // callEvent reports a handler's exception on standard error and carries on, so empty
        // errors mean no handler threw.
        assertEquals("", errors.toString("UTF-8"));
        // println ends lines with the platform separator; split drops the trailing empty string.
        return Arrays.asList(printed.toString("UTF-8").split(System.lineSeparator()));
    }

    @Test
    void enablesAndLeavesAnUnmatchedDeathWithOneLightning() throws Exception {
        assertEquals(Arrays.asList(ENABLED, LIGHTNING, "Steve was doomed"), serve("Steve was doomed"));
    }

    @Test
    void drowningSleepsWithTheFishies() throws Exception {
        assertEquals(Arrays.asList(ENABLED, LIGHTNING, LIGHTNING, "§8Steve§7 is sleeping with the fishies"),
                serve("Steve drowned"));
    }

    @Test
    void aPlayerKillNamesTheKillerAndWeapon() throws Exception {
        assertEquals(Arrays.asList(ENABLED, LIGHTNING, LIGHTNING,
                "§8Steve§7 was savagely killed by §8Alex§7 wielding their mighty §4DIAMOND_SWORD"),
                serve("Steve was slain by Alex | Alex DIAMOND_SWORD"));
    }

    @Test
    void mobKillsWithNoKillerGetTheirMobMessage() throws Exception {
        assertEquals(Arrays.asList(ENABLED,
                LIGHTNING, LIGHTNING, "§8Steve§7 was mauled to death by a flesh eating§8 Zombie",
                LIGHTNING, LIGHTNING, LIGHTNING, "§8Steve§7 was attacked and killed by a §8Zombie Pigman"),
                serve("Steve was slain by Zombie", "", "Steve was slain by Zombie Pigman"));
    }

    @Test
    void eachDeathIsRewrittenOnce() throws Exception {
        assertEquals(Arrays.asList(ENABLED, LIGHTNING, LIGHTNING, "§8Steve§7 died from starvation"),
                serve("Steve starved to death"));
    }
}
