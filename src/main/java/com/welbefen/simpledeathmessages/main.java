/*
 * Restyles player death broadcasts and adds a harmless lightning flash where a player dies. On
 * enable the plugin registers itself as the listener, so both event handlers receive every
 * PlayerDeathEvent. One handler always strikes the visual lightning. The other reads the server's
 * death text once and runs it through a long chain of independent substring tests, each of which
 * adds another flash and replaces the event's death message when it matches. When several tests
 * match the same text, the last one in file order decides what players see, while each match still
 * adds its own flash.
 */
package com.welbefen.simpledeathmessages;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts as plugin and listener at once, so the handlers below run on the same instance that
 * onEnable registers.
 */
public class main extends JavaPlugin implements Listener {

	@SuppressWarnings ("unused")
	private HashMap<UUID, Long> cooldown;
	
	@Override
	public void onEnable()
	{
		System.out.println("[SimpleDeathMessages By WelbeFen] Has been enabled!");
		this.cooldown = new HashMap<>();
		// Passes this instance both as the listener and as its owning plugin; without this call
		// neither @EventHandler method is ever invoked.
		this.getServer().getPluginManager().registerEvents(this, this);
	}
	
	/**
	 * Runs for every player death apart from the message rewrite below, so a death gets at least
	 * one flash even when no text test matches; both handlers use the default priority and no
	 * order between them is set here.
	 */
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		// strikeLightningEffect only shows and sounds the strike, unlike strikeLightning it deals
		// no damage and lights no fire.
		e.getEntity().getWorld().strikeLightningEffect(e.getEntity().getLocation());
	}
	
	/**
	 * Rewrites the death message by testing substrings of the original text in a fixed order; the
	 * tests are separate ifs rather than an else-if chain, so every test runs and each match
	 * overwrites the message set by any earlier one.
	 */
	@EventHandler
	public void onPlayerDeathEvent(final PlayerDeathEvent event)
	    {
	    Player player = event.getEntity();
	    // Read once before any rewrite, so every later test still sees the server's original
	    // wording rather than a message set by an earlier branch; contains is case-sensitive, so
	    // each test depends on the exact wording and capitals of that text.
	    String deathMessage = event.getDeathMessage();
    // The braces of this test enclose only the drowning branch; every test after it runs outside
    // them.
    if (player instanceof Player)

        {
	    // if murder by Drowning
	    if (deathMessage.contains("drowned"))
	        {
            // Each branch repeats this flash at the dying player's location before setting its
            // text, so text matched by two tests gives two flashes here on top of the one from
            // onDeath.
            event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        // Color codes carry forward in the chat string: the name shows dark gray, and
	        // everything after the GRAY code stays light gray until another code appears.
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " is sleeping with the fishies");
	        }
	    }

	    // if killed by zombie
	    if (deathMessage.contains("was slain by Zombie"))
	    {
	        // Also matches "was slain by Zombie Pigman", whose own test further down then
	        // overwrites this text, so a pigman death ends with the pigman wording and two flashes
	        // from this method.
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        
	        int i = 0;
	        if (i <= 50)
	        {
	        
            event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was mauled to death by a flesh eating" + ChatColor.DARK_GRAY + " Zombie");
	        }
	        else
	        {
            event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was ripped to peices by a " + ChatColor.DARK_GRAY + " walker");
	        
	        }
	    }
	    
	    // if killed by zombie pigman
	    if (deathMessage.contains("was slain by Zombie Pigman"))
	    {
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was attacked and killed by a " + ChatColor.DARK_GRAY + "Zombie Pigman");
	    }
	    
	    // if killed by spider
	    if (deathMessage.contains("was slain by Spider"))
	    {
	        // Cave spider deaths skip this branch, since "was slain by Cave Spider" does not
	        // contain "was slain by Spider"; they get their own test below.
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was bitten to death by a " + ChatColor.DARK_GRAY + "Spider");
	    }
	    
	    // if killed by Pigzombie
	    if (deathMessage.contains("was slain by Pig Zombie"))
	    {
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was stabbed to death by a " + ChatColor.DARK_GRAY + "PigZombie");
	    }
	    
	    // if killed by Silverfish
	    if (deathMessage.contains("was slain by Silverfish"))
	    {
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was killed by the tiny little " + ChatColor.DARK_GRAY + "SilverFish");
	    }
	    
	    // if killed by Slime
	    if (deathMessage.contains("was slain by Slime"))
	    {
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was squished to death by a " + ChatColor.DARK_GRAY + "Slime");
	    }
	    
	    // if killed by MagmaCube
	    if (deathMessage.contains("was slain by Magma Cube"))
	    {
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was killed by a " + ChatColor.DARK_GRAY + "MagmaCube");
	    }
	    // if killed by Enderman
	    if (deathMessage.contains("was slain by Enderman"))
	    {
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " saw an " + ChatColor.DARK_GRAY + "Enderman" + ChatColor.GRAY + ", that was a bad idea");
	    }
	    
	    // if killed by EnderDragon
	    if (deathMessage.contains("was slain by Ender Dragon"))
	    {
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was killed by the mighty " + ChatColor.DARK_GRAY + "EnderDragon");
	    }
	    
	    // if killed by CaveSpider
	    if (deathMessage.contains("was slain by Cave Spider"))
	    {
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was bitten by the small but deadly " + ChatColor.DARK_GRAY + "CaveSpider");
	    }
	    
	    // if killed by IronGolem
	    if (deathMessage.contains("was slain by Iron Golem"))
	    {
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " mistakenly hit an " + ChatColor.DARK_GRAY + "IronGolem" + ChatColor.GRAY + ", that was the last thing " + ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " hit");
	    }
	    
	    // if killed by Wolf
	    if (deathMessage.contains("was slain by Wolf"))
	    {
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was mauled by an angry " + ChatColor.DARK_GRAY + "Wolf");
	    }
	    
	    // if killed by Giant
	    if (deathMessage.contains("was slain by Giant"))
	    {
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was killed by an extremely rare " + ChatColor.DARK_GRAY + "Giant");
	    }
	    
	    // if killed by Wither
	    if (deathMessage.contains("was slain by Wither"))
	    {
	        // A wither skeleton kill also contains "was slain by Wither", so this text is set
	        // first and then replaced by the Wither Skeleton branch; that text does not contain
	        // "was slain by Skeleton", so the plain skeleton branch stays out of it.
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " has " + ChatColor.DARK_GRAY + "Wither" + ChatColor.GRAY + "ed away");
	    }
	    
	    // if killed by Skeleton
	    if (deathMessage.contains("was slain by Skeleton"))
	    {
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " lost in hand to hand combat with a " + ChatColor.DARK_GRAY + "Skeleton");
	    }
	    
	    // if killed by Blaze
	    if (deathMessage.contains("was slain by Blaze"))
	    {
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " got too close to a " + ChatColor.DARK_GRAY + "Blaze");
	    }
	    
	    // if killed by Creeper
	    if (deathMessage.contains("was slain by Creeper"))
	    {
	    	event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was somehow killed a " + ChatColor.DARK_GRAY + "Creeper" + ChatColor.GRAY + " without it blowing up");
	    }
	    
	    // if killed by Ghast
	    if (deathMessage.contains("was slain by Ghast"))
	    {
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was killed by a " + ChatColor.DARK_GRAY + "Ghast");
	    }
	    
	    // if killed by Witch
	    if (deathMessage.contains("was slain by Witch"))
	    {
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was killed by an evil " + ChatColor.DARK_GRAY + "Witch");
	    }
	    
	    // if killed by Wither Skeleton
	    if (deathMessage.contains("was slain by Wither Skeleton"))
	    {
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was withered by a " + ChatColor.DARK_GRAY + "Wither Skeleton");
	    }
	    
	    // if killed by Player
	    if (deathMessage.contains("was slain by") && player.getKiller() != null)
	    {
	        // Matches any slain-by text, mob or player, as long as getKiller returns a player, and
	        // then replaces any mob wording set above; the weapon shown is the name of the
	        // killer's held item's Material constant, e.g. a diamond sword prints DIAMOND_SWORD in
	        // dark red.
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was savagely killed by " + ChatColor.DARK_GRAY + player.getKiller().getName() + ChatColor.GRAY + " wielding their mighty " + ChatColor.DARK_RED + player.getKiller().getItemInHand().getType().name());
	    }
	    
	    // if shot by Skeleton
	    if (deathMessage.contains("was shot by Skeleton"))
	    {
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was sniped by a " + ChatColor.DARK_GRAY + "Skeleton");
	    }
	    
	    // If shot by player
	    if (deathMessage.contains("was shot by") && player.getKiller() != null)
	    {
	        // Covers any "was shot by" text that has a player killer, including the generic arrow
	        // text, whose own test further down then overwrites this one.
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was shot by " + ChatColor.DARK_GRAY + player.getKiller().getName());
	    }
	    
	    // if killed by Witch
	    if (deathMessage.contains("was killed by Witch"))
	    {
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was killed by an evil " + ChatColor.DARK_GRAY + "Witch");
	    }
	    
	    // if killed by player
	    if (deathMessage.contains("was killed by") && player.getKiller() != null)
	    {
	        // "was killed by" also occurs in "was killed by Witch" and "was killed by magic"; with
	        // a player killer this branch overrides the witch text above, while the magic branch
	        // further down overrides this one. "was killed while trying to hurt" does not match,
	        // since no "by" follows "killed" there.
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was splashed to death by " + ChatColor.DARK_GRAY + player.getKiller().getName());
	    }
	    
	    // if killed by hitting the ground too hard
	    if (deathMessage.contains("hit the ground too hard"))
	    {
	        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
	        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was flying for a moment and falling for another");
	    }
        
    // if killed by falling out of the world
    if (deathMessage.contains("fell out of the world"))
    {
        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " fell out of the world and into the dead");
    }
    
    // If killed by lava
    if (deathMessage.contains("tried to swim in lava"))
    {
        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " forgot that lava is not the same as water");
    }
    
    // If killed by fire
    if (deathMessage.contains("went up in flames"))
    {
        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was dancing in the flames");
    }
    
    // If burned to death
    if (deathMessage.contains("burned to death"))
    {
        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was burnt to a crisp");
    }
    
    // if killed by Explosion
    if (deathMessage.contains("blew up"))
    {
    	// Any original text containing "blew up" lands here, whatever source it names after those
    	// words.
    	event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " exploded into millions of pieces");
    }
    
    // If killed by Blaze
    if (deathMessage.contains("was fireballed by Blaze"))
    {
    	event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was fireballed by a flaming " + ChatColor.DARK_GRAY + "Blaze");
    }
    
    // if fireballed by Ghast
    if (deathMessage.contains("was fireballed by Ghast"))
    {
    	event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was fireballed by a flying " + ChatColor.DARK_GRAY + "Ghast");
    }
    
    // If killed by magic
    if (deathMessage.contains("was killed by magic"))
    {
    	event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
        // Runs after the generic "was killed by" player branch, so for "was killed by magic" this
        // wording is final even when a killer is present.
        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was killed by magic");
    }
    
    // If killed by suffocating
    if (deathMessage.contains("suffocated in a wall"))
    {
    	event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " went out gasping for air");
    }
    
    // If killed by cactus
    if (deathMessage.contains("was pricked to death"))
    {
        event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was hugged to death by a cactus");
    }
    
    // If starved to death
    if (deathMessage.contains("starved to death"))
    {
    	event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " died from starvation");
    }
    
    // if shot by arrow
    if (deathMessage.contains("was shot by arrow"))
    {
    	event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
        // Runs after the generic "was shot by" player branch, so for "was shot by arrow" this
        // wording is final even when a killer is present.
        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " took an arrow to the knee");
    }
    
    // if killed by withering
    if (deathMessage.contains("withered away"))
    {
    	event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " died from wither poisoning");
    }
    // if killed
    if (deathMessage.contains("died"))
    {
    	// Acts as a broad catch: any original text containing "died" anywhere is replaced here,
    	// overriding whatever an earlier branch set for that text. Text matched by no test at all
    	// keeps the server's wording unchanged.
    	event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " just dropped dead");
    }
        
    // killed by skeleton
    if (deathMessage.contains("was killed while trying to hurt Skeleton"))
    {
    	// This test and the Zombie one below both come before the generic "trying to hurt" test,
    	// which overrides their text whenever getKiller also returns a player.
    	event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was killed by the armor of a " + ChatColor.DARK_GRAY + "Skeleton");
    }
        
    // killed by zombie
    if (deathMessage.contains("was killed while trying to hurt Zombie"))
    {
    	event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was killed by the armor of a " + ChatColor.DARK_GRAY + "Zombie");
    }
        
    // killed by player
    if (deathMessage.contains("was killed while trying to hurt") && player.getKiller() != null)
    {
    	// Last test in the chain, so when it matches with a player killer its text is the final
    	// message, whatever earlier branches set.
    	event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
        event.setDeathMessage(ChatColor.DARK_GRAY + player.getName() + ChatColor.GRAY + " was killed by the armor of " + ChatColor.DARK_GRAY + player.getKiller().getName());
    }
	    }
}
