package me.drabenia.miniessentials;

import me.drabenia.miniessentials.commands.ClearChatCOMMAND;
import me.drabenia.miniessentials.commands.DayCOMMAND;
import me.drabenia.miniessentials.commands.FlyCOMMAND;
import me.drabenia.miniessentials.commands.GmaCOMMAND;
import me.drabenia.miniessentials.commands.GmcCOMMAND;
import me.drabenia.miniessentials.commands.GmsCOMMAND;
import me.drabenia.miniessentials.commands.GmspCOMMAND;
import me.drabenia.miniessentials.commands.HealCOMMAND;
import me.drabenia.miniessentials.commands.KillCOMMAND;
import me.drabenia.miniessentials.commands.NightCOMMAND;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public void onEnable() {
		saveDefaultConfig();
		registerCommands();

		getServer().getConsoleSender()
				.sendMessage(ChatColor.GREEN + "Mini Essentials has been enabled!\n");

	}

	public void onDisable() {
		getServer().getConsoleSender()
				.sendMessage(ChatColor.RED + "Mini Essentials has been disabled!\n");
	}

	// Commands:
	private void registerCommands() {
		getCommand("fly").setExecutor(new FlyCOMMAND(this));
		getCommand("gmc").setExecutor(new GmcCOMMAND(this));
		getCommand("gms").setExecutor(new GmsCOMMAND(this));
		getCommand("gmsp").setExecutor(new GmspCOMMAND(this));
		getCommand("gma").setExecutor(new GmaCOMMAND(this));
		getCommand("heal").setExecutor(new HealCOMMAND(this));
		getCommand("kill").setExecutor(new KillCOMMAND(this));
		getCommand("day").setExecutor(new DayCOMMAND(this));
		getCommand("night").setExecutor(new NightCOMMAND(this));
		getCommand("clearchat").setExecutor(new ClearChatCOMMAND(this));

	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player)) {

			return true;

		}

		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("craft")) {
			p.openWorkbench(null, true);
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("enderchest")) {
			p.openInventory(p.getEnderChest());
			return true;
		}

		return false;
	}
}
