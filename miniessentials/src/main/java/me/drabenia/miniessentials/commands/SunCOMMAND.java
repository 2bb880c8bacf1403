/*
 * On /sun from a player, clears rain and thunder in that player's world and replies with the
 * configured sun_message, colour codes translated; console senders are ignored.
 */
package me.drabenia.miniessentials.commands;

import me.drabenia.miniessentials.Main;
import me.drabenia.miniessentials.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SunCOMMAND implements CommandExecutor {

	private Main plugin;

	public SunCOMMAND(Main plugin) {

		this.plugin = plugin;

	}

	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cs instanceof Player) {
			final Player p = (Player) cs;

			// Sun command:
			if (cmd.getName().equalsIgnoreCase("sun")) {

				// CASE: /sun
				p.getWorld().setStorm(false);
				// Storm goes off before thunder, and MainTest expects the world to report the two
				// changes in this order.
				p.getWorld().setThundering(false);
				p.sendMessage(Utils.chat(plugin.getConfig().getString("sun_message")));
			}
		}
		return true;

	}

}
