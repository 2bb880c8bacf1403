/* Stand-in for the Bukkit API (see README.md): only what Mini Essentials calls, with Bukkit's names. */
package org.bukkit;

public interface World {

	void setTime(long time);

	void setStorm(boolean hasStorm);

	void setThundering(boolean thundering);
}
