/* Stand-in for the Bukkit API (see README.md): only what Mini Essentials calls, with Bukkit's names. */
package org.bukkit;

/** A place in a world; the plugin only passes null, for "where the player stands". */
public class Location {
}
