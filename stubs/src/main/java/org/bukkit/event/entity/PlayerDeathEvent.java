// Stand-in for the Bukkit API's PlayerDeathEvent, not the real thing: who died, and the death
// message that handlers may rewrite before the server shows it.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent {
    private final Player player;
    private String deathMessage;

    public PlayerDeathEvent(Player player, String deathMessage) {
        this.player = player;
        this.deathMessage = deathMessage;
    }

    public Player getEntity() {
        return player;
    }

    public String getDeathMessage() {
        return deathMessage;
    }

    public void setDeathMessage(String deathMessage) {
        this.deathMessage = deathMessage;
    }
}
