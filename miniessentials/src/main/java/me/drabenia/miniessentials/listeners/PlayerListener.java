/*
 * Checks the plugin's shared godPlayers on every damage event; unlike PlayerDeathListener, its
 * constructor does not register itself with the plugin manager.
 */
package me.drabenia.miniessentials.listeners;

import me.drabenia.miniessentials.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class PlayerListener implements Listener {

	private Main plugin;

	public PlayerListener(Main plugin) {

		this.plugin = plugin;

	}

	// Players named in godPlayers take no damage.
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		// An entity that is not a player is never cancelled, even if its name is listed.
		if (e.getEntity() instanceof Player && plugin.godPlayers.contains(e.getEntity().getName())) {
			e.setCancelled(true);
		}
	}

}
