/*
 * Runs a timed item shower around the player who issues the dp command. With no arguments, the
 * command shows plugin information. With one argument, it announces the argument to everyone and
 * waits the configured delay. It then picks the configured number of random points around the
 * player and drops items from the configured comma-separated list at them in turn. onEnable writes
 * the default config and stores the version and static instance that are read later.
 */
package me.obmevik.simpledropparty;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Droparty extends JavaPlugin
{
File configFile;
FileConfiguration config;

public static Droparty plugin;

public final Logger logger = Logger.getLogger("Minecraft");
String version = "";

@Override
public void onDisable()
{
    PluginDescriptionFile pdfFile = this.getDescription();

    logger.info(pdfFile.getName() + "Has Been Disabled!");
 
    
}

@Override
public void onEnable()
{
    PluginDescriptionFile pdfFile = this.getDescription();
    logger.info(pdfFile.getName() + pdfFile.getVersion() + "Has Been Eenabled!");
    this.saveDefaultConfig();
    version = pdfFile.getVersion();
    plugin = this;
 
 
}


@Override
public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
{
	
	// Non-player senders return false at once, since the drops are placed around the sender's
	// location.
	if(!(sender instanceof Player))
	{
		return false;
	}
	Player p = (Player) sender;
	// When the label or the permission does not match, nothing is sent and control falls to the
	// final return.
	if(commandLabel.equalsIgnoreCase("dp") && p.hasPermission("droprain.use"))
	{
		
		if(args.length == 0)
		{
			p.sendMessage(ChatColor.BLUE + "DropRain");
			p.sendMessage(ChatColor.GREEN + "Version: " + version);
			p.sendMessage(ChatColor.BLUE + "Please visit http://plugin-help.example/droprain/ for help");
			p.sendMessage(ChatColor.BLUE + "This plugin is made by " + ChatColor.GREEN + "SampleAuthor");
		}
		
		if(args.length == 1)
		{
			Bukkit.broadcastMessage(ChatColor.GRAY + "It looks like theres going to be a drop rain at " + ChatColor.GREEN + args[0]);
			int delaytime = getConfig().getInt("delaytime");
			
			try
			{
				// The delay goes to Thread.sleep, so the delaytime value is in milliseconds.
				Thread.sleep(delaytime);
			}
			catch(InterruptedException e) {}
			
			double playerX = p.getLocation().getX();
			double playerY = p.getLocation().getY();
			double playerZ = p.getLocation().getZ();
			String items = getConfig().getString("items");
			String[] itemlist = items.split(",");
			int length = itemlist.length;
			World world;
			ItemStack item;
			
			int amount = getConfig().getInt("amount");
			Location[] itemloc = new Location[amount];
			
			
			
			// Each point lies within 10 blocks of the player on X and Z, because Math.random gives
			// a value in [0,1) that is scaled to [-10,10). Each point is also 15 blocks above the
			// player's position at the moment the command runs.
			for(int x = amount - 1; x > -1; x--)
			{
				
				double xVariation = (Math.random() * 20) - 10;
				double zVariation = (Math.random() * 20) - 10;
				double yAdd = 15;
				
				double dropX = playerX + xVariation;
				double dropZ = playerZ + zVariation;
				double dropY = playerY + yAdd;
				
				
				world = p.getWorld();
				
				
				itemloc[x] = new Location(world, dropX, dropY, dropZ);
				
				
			}
			
			
			
			// The index starts at -1 so that the first increment selects entry 0.
			int x = -1;
			
			
			// Cycle through the configured items, one drop per location
			for(int i = 0; i < amount; i++)
			{
			
                x++;
                

                // On the last entry, the index resets to -1, so the list repeats. For example,
                // with items "1,2,3" and amount 5, the ids dropped are 1, 2, 3, 1, 2.
                if(x == (length-1))
                {
                	// Each entry is parsed as a numeric item id, and a non-numeric entry throws
                	// NumberFormatException.
                	item = new ItemStack(Integer.valueOf(itemlist[x]));
                	
                	world = p.getWorld();
                	world.dropItem(itemloc[i],item);
                	try
					{
						Thread.sleep(500);
					}
					catch(InterruptedException e) {}
					
					x = -1;
				}
                
                else
                {
                		                	
                    item = new ItemStack(Integer.valueOf(itemlist[x]));
                	
                    world = p.getWorld();
                    world.dropItem(itemloc[i], item);
                    try
					{
						Thread.sleep(500);
					}
					catch(InterruptedException e) {}
					

				}
                
                // The end message is broadcast only after the final drop.
                if(amount == i+1)
                {
                	Bukkit.broadcastMessage(ChatColor.GRAY + "The DropRain has now ended.");
                }
   
                
				
			}
			 
			
			
		}
	}
	return false;
 
 
}
}
