/*
 * Puts the sender, or one named online player, into adventure mode and reports it with config
 * messages passed through Utils.chat. Zero arguments act on the sender, one argument resolves a
 * target, and any other count sends the adventure-specific usage message. Non-player senders get
 * no reply and nothing changes.
 */
package me.drabenia.miniessentials.commands;

import me.drabenia.miniessentials.Main;
import me.drabenia.miniessentials.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GmaCOMMAND implements CommandExecutor {

	/**
	 * Flips on every handled call, whether it acts on the sender or on a target, and is held by
	 * the executor rather than per player; both of its branches set the same mode and send the
	 * same messages.
	 */
	private boolean activ = false;
	private Main plugin;

	public GmaCOMMAND(Main plugin) {

		this.plugin = plugin;

	}

	/**
	 * Always returns true, so Bukkit never falls back to the plugin.yml usage text.
	 */
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		if (cs instanceof Player) {
			final Player p = (Player) cs;

			// Gma command:
			if (cmd.getName().equalsIgnoreCase("gma")) {

				// CASE: /gma
				if (args.length == 0) {
					if (!activ) {
						p.sendMessage(Utils.chat(plugin.getConfig().getString("gamemode_updated")));
						activ = true;
						p.setGameMode(GameMode.ADVENTURE);
					} else {
						p.sendMessage(Utils.chat(plugin.getConfig().getString("gamemode_updated")));
						activ = false;
						p.setGameMode(GameMode.ADVENTURE);
					}
					// CASE: /gma <player>
				} else if (args.length == 1) {
					// Resolves an online player by name, or null when none matches.
					Player target = Bukkit.getPlayer(args[0]);
					if (target != null) {
						if (!activ) {
							// The sender sees the configured text followed by the target's name,
							// and the target then gets the generic update message.
							p.sendMessage(Utils.chat(plugin.getConfig().getString("gamemode_updated_player")) + target.getName());
							activ = true;
							target.setGameMode(GameMode.ADVENTURE);
							target.sendMessage(Utils.chat(plugin.getConfig().getString("gamemode_updated")));

						} else {
							p.sendMessage(Utils.chat(plugin.getConfig().getString("gamemode_updated_player")) + target.getName());
							activ = false;
							target.setGameMode(GameMode.ADVENTURE);
							target.sendMessage(Utils.chat(plugin.getConfig().getString("gamemode_updated")));
						}

					} else {

						p.sendMessage(Utils.chat(plugin.getConfig().getString("gamemode_no_player_found")));

					}
					// CASE: /gma <Anything else>
				} else {
					p.sendMessage(Utils.chat(plugin.getConfig().getString("gamemodea_usage_message")));
				}
			}

		}

		return true;
	}

}
