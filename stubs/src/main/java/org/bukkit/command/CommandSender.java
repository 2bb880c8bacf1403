/* Stand-in for the Bukkit API (see README.md): only what Mini Essentials calls, with Bukkit's names. */
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	String getName();
}
