/* Stand-in for the Bukkit API (see README.md): only what Mini Essentials calls, with Bukkit's names. */
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface Player extends Entity, CommandSender {

	boolean getAllowFlight();

	void setAllowFlight(boolean flight);

	void setFlying(boolean value);

	void setGameMode(GameMode mode);

	void setHealth(double health);

	void setFoodLevel(int value);

	void setWalkSpeed(float value);

	void setFlySpeed(float value);

	World getWorld();

	InventoryView openWorkbench(Location location, boolean force);

	InventoryView openInventory(Inventory inventory);

	Inventory getEnderChest();
}
