/* Stand-in for the Bukkit API (see README.md): only what Mini Essentials calls, with Bukkit's names. */
package org.bukkit.inventory;

/** What a player sees of an open inventory. */
public abstract class InventoryView {
}
