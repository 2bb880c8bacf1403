/* Stand-in for the Bukkit API (see README.md): only what Mini Essentials calls, with Bukkit's names. */
package org.bukkit.command;

public abstract class Command {

	private final String name;
	/**
	 * Bukkit starts this at "/" plus the name; empty here, so a false return with no usage sends
	 * nothing.
	 */
	protected String usageMessage = "";

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Command setUsage(String usage) {
		usageMessage = usage;
		return this;
	}
}
