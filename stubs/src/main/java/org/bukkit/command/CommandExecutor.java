/* Stand-in for the Bukkit API (see README.md): only what Mini Essentials calls, with Bukkit's names. */
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
