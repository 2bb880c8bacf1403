/*
 * Sets the sender's world time to 1000 on /day and sends the configured day_message with '&'
 * colour codes translated; a console sender gets neither.
 */
package me.drabenia.miniessentials.commands;

import me.drabenia.miniessentials.Main;
import me.drabenia.miniessentials.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DayCOMMAND implements CommandExecutor {

	private Main plugin;

	public DayCOMMAND(Main plugin) {

		this.plugin = plugin;

	}

	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cs instanceof Player) {
			final Player p = (Player) cs;

			// Day command:
			if (cmd.getName().equalsIgnoreCase("day")) {

				// CASE: /day
				p.getWorld().setTime(1000);
				p.sendMessage(Utils.chat(plugin.getConfig().getString("day_message")));
			}
		}
		// True for every sender, so the server never adds the usage text, even when the console
		// typed the command.
		return true;

	}

}
