/*
 * Lets a player set the weather of their own world: sun clears storm and thunder, rain sets storm
 * only, thunder sets both, and each replies with its configured message. Any other argument list,
 * empty or longer than one word, gets weather_usage_message; console senders get nothing.
 */
package me.drabenia.miniessentials.commands;

import me.drabenia.miniessentials.Main;
import me.drabenia.miniessentials.utils.Utils;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WeatherCOMMAND implements CommandExecutor {

	private Main plugin;

	public WeatherCOMMAND(Main plugin) {

		this.plugin = plugin;

	}

	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cs instanceof Player) {
			final Player p = (Player) cs;
			final World w = p.getWorld();

			// Weather command:
			if (cmd.getName().equalsIgnoreCase("weather")) {

				// CASE: /weather sun
				if (args.length == 1 && args[0].equalsIgnoreCase("sun")) {
					w.setStorm(false);
					w.setThundering(false);
					p.sendMessage(Utils.chat(plugin.getConfig().getString("weather_sun_message")));
					// CASE: /weather rain
				} else if (args.length == 1 && args[0].equalsIgnoreCase("rain")) {
					w.setStorm(true);
					w.setThundering(false);
					p.sendMessage(Utils.chat(plugin.getConfig().getString("weather_rain_message")));
					// CASE: /weather thunder
				} else if (args.length == 1 && args[0].equalsIgnoreCase("thunder")) {
					w.setStorm(true);
					w.setThundering(true);
					p.sendMessage(Utils.chat(plugin.getConfig().getString("weather_thunder_message")));
					// CASE: /weather <Anything else>
				} else {
					p.sendMessage(Utils.chat(plugin.getConfig().getString("weather_usage_message")));
				}
			}
		}
		// True even after the usage reply, so the server adds no usage text of its own.
		return true;

	}

}
