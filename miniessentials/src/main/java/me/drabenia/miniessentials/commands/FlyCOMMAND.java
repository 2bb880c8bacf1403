/*
 * Turns flight permission on or off for the sender, or for one named online player, and reports
 * the change with config messages passed through Utils.chat. Zero arguments act on the sender, one
 * argument looks up a target, and any other count shows the usage text. Non-player senders get no
 * reply and nothing changes.
 */
package me.drabenia.miniessentials.commands;

import me.drabenia.miniessentials.Main;
import me.drabenia.miniessentials.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCOMMAND implements CommandExecutor {

	private Main plugin;

	public FlyCOMMAND(Main plugin) {

		this.plugin = plugin;

	}

	/**
	 * Returns true on every path, so Bukkit never prints the plugin.yml usage line; the usage
	 * reply is sent from this method instead.
	 */
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cs instanceof Player) {
			final Player p = (Player) cs;

			// Fly command:
			if (cmd.getName().equalsIgnoreCase("fly")) {

				// CASE: /fly
				if (args.length == 0) {
					if (!p.getAllowFlight()) {
						p.sendMessage(Utils.chat(plugin.getConfig().getString("flycommand_enabled")));
						p.setAllowFlight(true);
					} else {
						p.sendMessage(Utils.chat(plugin.getConfig().getString("flycommand_disabled")));
						// Current flight is stopped before the permission is removed, so both
						// flags end up false together.
						p.setFlying(false);
						p.setAllowFlight(false);
					}
				} else if (args.length == 1) {
					// Looks up an online player by name; null means no one matched, which leads to
					// the not-found message.
					Player target = Bukkit.getPlayer(args[0]);
					if (target != null) {
						if (!target.getAllowFlight()) {
							// The target's name is appended after Utils.chat, outside the
							// configured text, and the target gets no message of its own.
							p.sendMessage(Utils.chat(plugin.getConfig().getString("flycommand_other_enabled")) + target.getName());
							target.setAllowFlight(true);
						} else {
							p.sendMessage(Utils.chat(plugin.getConfig().getString("flycommand_other_disabled")) + target.getName());
							target.setFlying(false);
							target.setAllowFlight(false);
						}
					} else {
						p.sendMessage(Utils.chat(plugin.getConfig().getString("flycommand_no_player_found")));

					}
				} else {
					p.sendMessage(Utils.chat(plugin.getConfig().getString("flycommand_usage_message")));
				}

			}
		}
		return true;

	}

}
