/*
 * Handles /clearchat from a player by sending 100 empty messages to every online player, then the
 * configured clearchat_message with '&' colour codes turned into chat colours, before moving on to
 * the next player.
 */
package me.drabenia.miniessentials.commands;

import me.drabenia.miniessentials.Main;
import me.drabenia.miniessentials.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChatCOMMAND implements CommandExecutor {

	private Main plugin;

	public ClearChatCOMMAND(Main plugin) {

		this.plugin = plugin;

	}

	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cs instanceof Player) {

			// Clearchat command:
			if (cmd.getName().equalsIgnoreCase("clearchat")) {

				// CASE: /clearchat
				for (Player online : Bukkit.getOnlinePlayers()) {
					for (int i = 0; i < 100; i++) {
						online.sendMessage("");
					}
					online.sendMessage(Utils.chat(plugin.getConfig().getString("clearchat_message")));
				}
			}
		}
		// Returning true for every sender, the console included, keeps the server from adding the
		// command's usage text.
		return true;

	}

}
