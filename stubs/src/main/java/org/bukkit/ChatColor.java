/* Stand-in for the Bukkit API (see README.md): only what Mini Essentials calls, with Bukkit's names. */
package org.bukkit;

public enum ChatColor {
	/**
	 * Only two of Bukkit's colours are defined here.
	 */
	GREEN('a'), RED('c');

	public static final char COLOR_CHAR = '\u00A7';
	private static final String CODES = "0123456789abcdefklmnor";
	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "" + COLOR_CHAR + code;
	}

	/** Turns each altColorChar that stands before a colour or format code into COLOR_CHAR. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		StringBuilder text = new StringBuilder(textToTranslate);
		for (int i = 0; i + 1 < text.length(); i++) {
			char next = Character.toLowerCase(text.charAt(i + 1));
			if (text.charAt(i) == altColorChar && CODES.indexOf(next) >= 0) {
				text.setCharAt(i, COLOR_CHAR);
				text.setCharAt(i + 1, next);
			}
		}
		return text.toString();
	}
}
