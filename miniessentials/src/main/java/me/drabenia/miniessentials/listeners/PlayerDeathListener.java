/*
 * Sets each player death message to the configured death_message with '&' codes translated,
 * followed directly by the player's name with no separator added, so the test's "§7Rest in peace,
 * Alex" needs the comma and space in the config text.
 */
package me.drabenia.miniessentials.listeners;

import me.drabenia.miniessentials.Main;
import me.drabenia.miniessentials.utils.Utils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathListener implements Listener {

	private Main plugin;

	// Registers itself, since Main does not keep it.
	public PlayerDeathListener(Main plugin) {

		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);

	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		e.setDeathMessage(Utils.chat(plugin.getConfig().getString("death_message")) + e.getEntity().getName());
	}

}
