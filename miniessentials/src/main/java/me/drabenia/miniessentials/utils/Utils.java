package me.drabenia.miniessentials.utils;

import org.bukkit.ChatColor;

public class Utils {

	// Turns the '&' colour codes of a config text into chat colours.
	public static String chat(String s) {
		// Bukkit throws on null text, so each key read must exist.
		return ChatColor.translateAlternateColorCodes('&', s);
	}

}
