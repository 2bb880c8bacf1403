/* Stand-in for the Bukkit API (see README.md): only what Mini Essentials calls, with Bukkit's names. */
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
