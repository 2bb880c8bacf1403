/* Stand-in for the Bukkit API (see README.md): only what Mini Essentials calls, with Bukkit's names. */
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {

	private final Plugin owningPlugin;
	private CommandExecutor executor;

	public PluginCommand(String name, Plugin owner) {
		super(name);
		owningPlugin = owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor, else the owning plugin's onCommand; a false return sends the usage. */
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		CommandExecutor runner = executor != null ? executor : owningPlugin;
		// No permission or enabled check runs first, unlike Bukkit.
		boolean success = runner.onCommand(sender, this, commandLabel, args);
		if (!success && !usageMessage.isEmpty()) {
			sender.sendMessage(usageMessage.replace("<command>", commandLabel));
		}
		return success;
	}
}
