// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/**
 * Only a few of Bukkit's Player methods are declared here.
 */
public interface Player extends CommandSender
{
	boolean hasPermission(String name);

	Location getLocation();

	World getWorld();
}
