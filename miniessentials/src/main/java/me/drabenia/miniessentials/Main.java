/*
 * Bukkit plugin entry point. On enable it registers the player listener, loads config.yml with its
 * defaults, binds one executor to each named command, builds the death listener and logs a line to
 * the console. Three commands (craft, miniessentials, enderchest) have no executor bound here and
 * fall through to this class's own onCommand. The executors get this plugin instance and read
 * their messages from its configuration.
 */
package me.drabenia.miniessentials;

import java.util.ArrayList;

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
import me.drabenia.miniessentials.commands.SpeedCOMMAND;
import me.drabenia.miniessentials.commands.SunCOMMAND;
import me.drabenia.miniessentials.commands.WeatherCOMMAND;
import me.drabenia.miniessentials.listeners.PlayerDeathListener;
import me.drabenia.miniessentials.listeners.PlayerListener;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

@SuppressWarnings("unused")
public class Main extends JavaPlugin
{
	
	/**
	 * Built during field initialisation with this plugin, but only starts receiving events once
	 * onEnable registers it.
	 */
	private PlayerListener playerListener=new PlayerListener(this);
	
	/**
	 * Public so classes that hold this plugin can read or change it; it lives only in memory and
	 * starts empty each time the plugin loads.
	 */
	public ArrayList<String> godPlayers=new ArrayList<>();
	
	FileConfiguration config;
	
	public void onEnable()
	{
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(playerListener, this);

		config = getConfig();
		// With copyDefaults on, keys that are missing from config.yml are filled from the defaults
		// bundled in the jar; saveDefaultConfig writes config.yml only when the file does not
		// exist yet.
		config.options().copyDefaults(true);
		saveDefaultConfig();
		
		registerCommands();
		
		// The listener is built with this plugin, and no reference to it is kept here.
		new PlayerDeathListener(this);
		
		getServer().getConsoleSender().sendMessage(ChatColor.GREEN+"Mini Essentials has been enabled!\n");
           
	}
	
	public void onDisable(){
		
		getServer().getConsoleSender().sendMessage(ChatColor.RED+"Mini Essentials has been disabled!\n");
		
	}
	
	/**
	 * getCommand returns null for a name that plugin.yml does not declare, so every name below
	 * must be declared there or setExecutor throws while the plugin is enabling.
	 */
	private void registerCommands(){
        
		getCommand("fly").setExecutor(new FlyCOMMAND(this));
		getCommand("gmc").setExecutor(new GmcCOMMAND(this));
		getCommand("gms").setExecutor(new GmsCOMMAND(this));
		getCommand("gmsp").setExecutor(new GmspCOMMAND(this));
		getCommand("gma").setExecutor(new GmaCOMMAND(this));	
		getCommand("heal").setExecutor(new HealCOMMAND(this));
		getCommand("kill").setExecutor(new KillCOMMAND(this));
		getCommand("day").setExecutor(new DayCOMMAND(this));
		getCommand("night").setExecutor(new NightCOMMAND(this));
		getCommand("sun").setExecutor(new SunCOMMAND(this));
		getCommand("clearchat").setExecutor(new ClearChatCOMMAND(this));
		getCommand("speed").setExecutor(new SpeedCOMMAND(this));
		getCommand("weather").setExecutor(new WeatherCOMMAND(this));
	}
		
	/**
	 * Runs only for this plugin's commands that have no executor of their own. Console senders get
	 * true with no output, so Bukkit never prints the usage text to them.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
	    
	    if(!(sender instanceof Player)){
	    	return true;
	    }
	    
	    Player p=(Player)sender;
	    	    
	    if(cmd.getName().equalsIgnoreCase("craft"))
	    {
	      // A null location opens the workbench at the player's position; true opens it even
	      // without a crafting table nearby.
	      p.openWorkbench(null, true);
	      return true;
	    }
	    	   
			if(cmd.getName().equalsIgnoreCase("miniessentials"))
			{
				// Reloads the config held by the plugin, which the executors read through getConfig().
				reloadConfig();
				sender.sendMessage(ChatColor.GREEN+"Mini Essentials reloaded!");
				return true;
			}
	    
			if(cmd.getName().equalsIgnoreCase("enderchest"))
			{
				p.openInventory(p.getEnderChest());
				return true;
			}
				
		// Returning false for any other command makes Bukkit show that command's usage line from
		// plugin.yml.
		return false;
		
	}
		
}
