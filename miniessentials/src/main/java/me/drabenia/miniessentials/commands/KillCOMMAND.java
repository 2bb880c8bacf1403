/*
 * Kills the sender, or one named online player, by setting health to zero and reports it with
 * config messages passed through Utils.chat. Zero arguments act on the sender, one argument
 * resolves a target, and any other count sends the usage message. Non-player senders get no reply
 * and nothing happens.
 */
package me.drabenia.miniessentials.commands;

import me.drabenia.miniessentials.Main;
import me.drabenia.miniessentials.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KillCOMMAND implements CommandExecutor {

	/**
	 * Stored on the executor and flipped by every handled call for any player; each value runs the
	 * same kill and sends the same messages.
	 */
	private boolean activ = false;
	private Main plugin;

	public KillCOMMAND(Main plugin) {

		this.plugin = plugin;

	}

	/**
	 * Returns true on every path, so Bukkit's plugin.yml usage text is never printed.
	 */
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cs instanceof Player) {
			final Player p = (Player) cs;

			// Kill command:
			if (cmd.getName().equalsIgnoreCase("kill")) {

				// CASE: /kill
				if (args.length == 0) {
					if (!activ) {
						// The message goes out before health is set to zero.
						p.sendMessage(Utils.chat(plugin.getConfig().getString("killcommand_killed")));
						activ = true;
						p.setHealth(0);
					} else {
						p.sendMessage(Utils.chat(plugin.getConfig().getString("killcommand_killed")));
						activ = false;
						p.setHealth(0);

					}
					// CASE: /kill <player>
				} else if (args.length == 1) {
					// Finds an online player by name; null means no match and gives the not-found
					// message.
					Player target = Bukkit.getPlayer(args[0]);
					if (target != null) {
						if (!activ) {

							// The sender's message ends with the target's name, added after
							// Utils.chat; the target receives its own message after health is set
							// to zero.
							p.sendMessage(Utils.chat(plugin.getConfig().getString("killcommand_player_killed")) + target.getName());
							activ = true;
							target.setHealth(0);
							target.sendMessage(Utils.chat(plugin.getConfig().getString("killcommand_killed")));

						} else {
							p.sendMessage(Utils.chat(plugin.getConfig().getString("killcommand_player_killed")) + target.getName());
							activ = false;
							target.setHealth(0);
							target.sendMessage(Utils.chat(plugin.getConfig().getString("killcommand_killed")));

						}
					} else {

						p.sendMessage(Utils.chat(plugin.getConfig().getString("killcommand_no_player_found")));

					}
					// CASE: /kill <Anything else>
				} else {
					p.sendMessage(Utils.chat(plugin.getConfig().getString("killcommand_usage_message")));
				}
			}

		}
		return true;

	}

}
