// Stand-in for the Bukkit API's LightningStrike, not the real thing: only the type that
// World.strikeLightningEffect returns, so that main.java's call matches a real server's.
package org.bukkit.entity;

public interface LightningStrike {
}
