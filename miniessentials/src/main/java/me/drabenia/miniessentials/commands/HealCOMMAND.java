/*
 * Restores health and hunger for the sender, or for one named online player, and reports it with
 * config messages passed through Utils.chat. Zero arguments heal the sender, one argument resolves
 * a target, and any other count sends the usage message. Non-player senders get no reply and
 * nothing changes.
 */
package me.drabenia.miniessentials.commands;

import me.drabenia.miniessentials.Main;
import me.drabenia.miniessentials.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCOMMAND implements CommandExecutor {

	/**
	 * Held by the executor and flipped by every handled call, for the sender and for targets; both
	 * values lead to the same healing and messages.
	 */
	private boolean activ = false;
	private Main plugin;

	public HealCOMMAND(Main plugin) {

		this.plugin = plugin;

	}

	/**
	 * Always returns true, so Bukkit never shows its own plugin.yml usage text.
	 */
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cs instanceof Player) {
			final Player p = (Player) cs;

			// Heal command:
			if (cmd.getName().equalsIgnoreCase("heal")) {

				// CASE: /heal
				if (args.length == 0) {
					if (!activ) {
						p.sendMessage(Utils.chat(plugin.getConfig().getString("healcommand_healed")));
						activ = true;
						// Bukkit rejects a health value above the player's maximum with an
						// IllegalArgumentException, so this needs a maximum health of at least 20.
						// A food level of 20 is a full hunger bar.
						p.setHealth(20);
						p.setFoodLevel(20);
					} else {
						p.sendMessage(Utils.chat(plugin.getConfig().getString("healcommand_healed")));
						activ = false;
						p.setHealth(20);
						p.setFoodLevel(20);

					}
					// CASE: /heal <player>
				} else if (args.length == 1) {
					// Resolves an online player by name; null leads to the not-found message.
					Player target = Bukkit.getPlayer(args[0]);
					if (target != null) {
						if (!activ) {
							// The target's name is appended after Utils.chat to the sender's
							// message, and the target is told separately that they were healed.
							p.sendMessage(Utils.chat(plugin.getConfig().getString("healcommand_heal_player")) + target.getName());
							activ = true;
							target.setFoodLevel(20);
							target.setHealth(20);
							target.sendMessage(Utils.chat(plugin.getConfig().getString("healcommand_healed")));
						} else {
							p.sendMessage(Utils.chat(plugin.getConfig().getString("healcommand_heal_player")) + target.getName());
							activ = false;
							target.setHealth(20);
							target.setFoodLevel(20);
							target.sendMessage(Utils.chat(plugin.getConfig().getString("healcommand_healed")));
						}
					} else {

						p.sendMessage(Utils.chat(plugin.getConfig().getString("healcommand_no_player_found")));

					}
					// CASE: /heal <Anything else>
				} else {
					// Reads the usage key exactly as spelled here, so the config must use the same
					// key.
					p.sendMessage(Utils.chat(plugin.getConfig().getString("healcommand_usgae_message")));
				}
			}

		}
		return true;

	}

}
