/* Stand-in for a player on a Bukkit server (see README.md): prints what the plugin sends or changes. */
package standin;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

class StandInPlayer implements Player {

	private final String name;
	private final StandInServer server;
	private final Inventory enderChest;
	private double health = 20;
	private boolean allowFlight;

	StandInPlayer(String name, StandInServer server) {
		this.name = name;
		this.server = server;
		enderChest = new Inventory() {
			@Override
			public String toString() {
				return "the ender chest of " + name;
			}
		};
	}

	/** The world hurts this player: listeners may cancel it, else health drops. */
	void damage(double amount) {
		EntityDamageEvent event = new EntityDamageEvent(this, amount);
		server.callEvent(event);
		if (event.isCancelled()) {
			changed("damage " + amount + " cancelled");
		} else {
			setHealth(Math.max(0, health - event.getDamage()));
		}
	}

	private void changed(String change) {
		server.out.println(name + ": " + change);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		server.out.println("[" + name + "] " + message);
	}

	@Override
	public boolean getAllowFlight() {
		return allowFlight;
	}

	@Override
	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		changed("allow flight " + flight);
	}

	@Override
	public void setFlying(boolean value) {
		// Only prints here; Bukkit throws IllegalArgumentException when flying is switched on
		// while allow flight is false.
		changed("flying " + value);
	}

	@Override
	public void setGameMode(GameMode mode) {
		changed("game mode " + mode);
	}

	/** Health 0 is a death: a PlayerDeathEvent goes to the listeners, its message is printed, and the player respawns. */
	@Override
	public void setHealth(double health) {
		this.health = health;
		changed("health " + health);
		// Here the player respawns at once with 20 health, unlike Bukkit, where a dead player
		// stays dead until respawning.
		if (health <= 0) {
			PlayerDeathEvent event = new PlayerDeathEvent(this, name + " died");
			server.callEvent(event);
			changed("dies, death message: " + event.getDeathMessage());
			this.health = 20;
			changed("respawns with health 20.0");
		}
	}

	@Override
	public void setFoodLevel(int value) {
		changed("food level " + value);
	}

	@Override
	public void setWalkSpeed(float value) {
		changed("walk speed " + value);
	}

	@Override
	public void setFlySpeed(float value) {
		changed("fly speed " + value);
	}

	@Override
	public World getWorld() {
		return server.world;
	}

	@Override
	public InventoryView openWorkbench(Location location, boolean force) {
		changed("opens a crafting table");
		return null;
	}

	@Override
	public InventoryView openInventory(Inventory inventory) {
		changed("opens " + inventory);
		return null;
	}

	@Override
	public Inventory getEnderChest() {
		return enderChest;
	}
}
