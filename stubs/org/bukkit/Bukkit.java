// Bukkit API stand-in: broadcasts go to the console.
package org.bukkit;

public final class Bukkit
{
	public static int broadcastMessage(String message)
	{
		System.out.println("[broadcast] " + message);
		return 1;
	}
}
