/* Stand-in for the Bukkit API (see README.md): only what Mini Essentials calls, with Bukkit's names. */
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

/** A loaded plugin; it runs its commands that have no executor of their own. */
public interface Plugin extends CommandExecutor {
}
