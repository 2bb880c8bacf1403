/*
 * Sets a player's walk and fly speed from a level argument and reports the change with messages
 * taken from config keys, which Utils.chat formats before sending. Level N from 1 to 10 becomes
 * N/10 for both speeds, so level 10 gives 1.0. "normal" restores walk 0.2 and fly 0.1. The levels
 * are tested against the first argument before the two-argument form is considered. As a result,
 * "/speed 3 Steve" changes the sender's own speed to 0.3, and only a first argument that is not a
 * level is treated as a target player's name.
 */
package me.drabenia.miniessentials.commands;

import me.drabenia.miniessentials.Main;
import me.drabenia.miniessentials.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpeedCOMMAND implements CommandExecutor {
 
	/**
	 * Held so each message lookup reads the plugin's current config; after /miniessentials reloads
	 * it, new texts apply without rebuilding this executor.
	 */
	private Main plugin;
	 
	public SpeedCOMMAND(Main plugin) {
		this.plugin = plugin;
		
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { 
		
		// Only players can change speed
		if(!(sender instanceof Player)) {
			return true;
		}
		
		Player p = (Player) sender;
		
		// The command-name check means this executor does nothing for any other command it might
		// be bound to.
		if(sender instanceof Player && cmd.getName().equalsIgnoreCase("speed")) {
			// Only a missing argument gets the usage text. A single argument that matches no level
			// and no "normal" falls through every branch and sends nothing.
			if(args.length == 0) {
				p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_usage_message")));
			}
			
			else if(args[0].equalsIgnoreCase("1")){
				
				// Bukkit takes speeds between -1 and 1; every value used here stays within 0.1 to
				// 1.
				p.setWalkSpeed(0.1f);
				p.setFlySpeed(0.1f);
				p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_1")));
				
			}
			
			else if(args[0].equalsIgnoreCase("2")){
				
				p.setWalkSpeed(0.2f);
				p.setFlySpeed(0.2f);
				p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_2")));
				
			}
			
			else if(args[0].equalsIgnoreCase("3")){
				
				p.setWalkSpeed(0.3f);
				p.setFlySpeed(0.3f);
				p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_3")));
				
			}
			
			else if(args[0].equalsIgnoreCase("4")){
				
				p.setWalkSpeed(0.4f);
				p.setFlySpeed(0.4f);
				p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_4")));
				
			}
			
			else if(args[0].equalsIgnoreCase("5")){
				
				p.setWalkSpeed(0.5f);
				p.setFlySpeed(0.5f);
				p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_5")));
				
			}
			
			else if(args[0].equalsIgnoreCase("6")){
				
				p.setWalkSpeed(0.6f);  
				p.setFlySpeed(0.6f);
				p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_6")));
				
			}
			
			else if(args[0].equalsIgnoreCase("7")){
				
				p.setWalkSpeed(0.7f);  
				p.setFlySpeed(0.7f);
				p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_7")));
				
			}
			
			else if(args[0].equalsIgnoreCase("8")){
				
				p.setWalkSpeed(0.8f);  
				p.setFlySpeed(0.8f);
				p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_8")));
				
			}
			
			else if(args[0].equalsIgnoreCase("9")){
				
				p.setWalkSpeed(0.9f);  
				p.setFlySpeed(0.9f);
				p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_9")));
				
			}
			
			else if(args[0].equalsIgnoreCase("10")){
				
				p.setWalkSpeed(1f);  
				p.setFlySpeed(1f);
				p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_10")));
				
			}
			
			else if(args[0].equalsIgnoreCase("normal")){
				
				// Walk speed goes back to 0.2f and fly speed to 0.1f, their defaults.
				p.setWalkSpeed(0.2f);  
				p.setFlySpeed(0.1f);
				p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_normal")));
				
			}
			
			// /speed <player> <level>
			else if(args.length == 2){
				// An offline or unknown name gives null, which leads to the usage message below.
				Player target = Bukkit.getPlayer(args[0]);{

					if(target != null){
						
						// The sender is told first, then the target's speeds change and the target
						// gets the same message as the self form. A second argument that matches
						// no level is silently ignored.
						if(args[1].equalsIgnoreCase("1")){
							p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_other_1")));
							target.setWalkSpeed(0.1f);  
							target.setFlySpeed(0.1f);
							target.sendMessage(Utils.chat(plugin.getConfig().getString("speed_1")));
							
						}
						
						else if(args[1].equalsIgnoreCase("2")){
							p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_other_2")));
							target.setWalkSpeed(0.2f);  
							target.setFlySpeed(0.2f);
							target.sendMessage(Utils.chat(plugin.getConfig().getString("speed_2")));
							
						}
						
						else if(args[1].equalsIgnoreCase("3")){
							p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_other_3")));
							target.setWalkSpeed(0.3f);  
							target.setFlySpeed(0.3f);
							target.sendMessage(Utils.chat(plugin.getConfig().getString("speed_3")));
							
						}
						
						else if(args[1].equalsIgnoreCase("4")){
							p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_other_4")));
							target.setWalkSpeed(0.4f);  
							target.setFlySpeed(0.4f);
							target.sendMessage(Utils.chat(plugin.getConfig().getString("speed_4")));
							
						}
						
						else if(args[1].equalsIgnoreCase("5")){
							p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_other_5")));
							target.setWalkSpeed(0.5f);  
							target.setFlySpeed(0.5f);
							target.sendMessage(Utils.chat(plugin.getConfig().getString("speed_5")));
							
						}
						
						else if(args[1].equalsIgnoreCase("6")){
							p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_other_6")));
							target.setWalkSpeed(0.6f);  
							target.setFlySpeed(0.6f);
							target.sendMessage(Utils.chat(plugin.getConfig().getString("speed_6")));
							
						}
						
						else if(args[1].equalsIgnoreCase("7")){
							p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_other_7")));
							target.setWalkSpeed(0.7f);  
							target.setFlySpeed(0.7f);
							target.sendMessage(Utils.chat(plugin.getConfig().getString("speed_7")));
							
						}
						
						else if(args[1].equalsIgnoreCase("8")){
							p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_other_8")));
							target.setWalkSpeed(0.8f);  
							target.setFlySpeed(0.8f);
							target.sendMessage(Utils.chat(plugin.getConfig().getString("speed_8")));
							
						}
						
						else if(args[1].equalsIgnoreCase("9")){
							p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_other_9")));
							target.setWalkSpeed(0.9f);  
							target.setFlySpeed(0.9f);
							target.sendMessage(Utils.chat(plugin.getConfig().getString("speed_9")));
							
						}
						
						else if(args[1].equalsIgnoreCase("10")){
							p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_other_10")));
							target.setWalkSpeed(1f);  
							target.setFlySpeed(1f);
							target.sendMessage(Utils.chat(plugin.getConfig().getString("speed_10")));
							
						}
						
						else if(args[1].equalsIgnoreCase("normal")){
							// This reply is built from two config strings with the target's name
							// between them, and the whole string is formatted at once. For
							// example, "Reset " + "Steve" + " to normal" is sent as one message.
							// The numbered levels instead use a single speed_other_N text that has
							// no name in it.
							p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_other_normal_1")+target.getName()+plugin.getConfig().getString("speed_other_normal_2")));
							target.setWalkSpeed(0.2f);  
							target.setFlySpeed(0.1f);
							target.sendMessage(Utils.chat(plugin.getConfig().getString("speed_normal")));
						
						}
												
					}
					
					else {
						p.sendMessage(Utils.chat(plugin.getConfig().getString("speed_usage_message")));
					}
					
				}
				
			}
						 
		}
		// The method always returns true, so Bukkit never adds its own usage line. Any feedback on
		// bad input comes only from the messages above.
		return true;
		
	}
	
}
