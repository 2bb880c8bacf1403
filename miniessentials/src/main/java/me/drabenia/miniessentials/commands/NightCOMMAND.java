/*
 * On /night from a player, sets that player's world time to 13000 and replies with the configured
 * night_message, '&' colour codes translated; other senders get nothing.
 */
package me.drabenia.miniessentials.commands;

import me.drabenia.miniessentials.Main;
import me.drabenia.miniessentials.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NightCOMMAND implements CommandExecutor {

	private Main plugin;

	public NightCOMMAND(Main plugin) {

		this.plugin = plugin;

	}

	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cs instanceof Player) {
			final Player p = (Player) cs;

			// Night command:
			if (cmd.getName().equalsIgnoreCase("night")) {

				// CASE: /night
				p.getWorld().setTime(13000);
				p.sendMessage(Utils.chat(plugin.getConfig().getString("night_message")));
			}
		}
		// True in every case, so a console call ends silently instead of showing usage.
		return true;

	}

}
