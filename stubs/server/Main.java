// Minecraft server stand-in: runs the plugin on each "<player> <command> [args...]" input line.
// Players named as arguments hold every permission; others hold none.
package server;

import java.io.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main
{
	/**
	 * Drops print a line and return null, where Bukkit returns the spawned Item.
	 */
	static final World WORLD = (at, item) ->
	{
		System.out.println("[drop] " + item.getTypeId() + " at " + at.getX() + " " + at.getY() + " " + at.getZ());
		return null;
	};
	static final Location SPAWN = new Location(WORLD, 100, 64, 100);

	public static void main(String[] ops) throws Exception
	{
		Map<String, Object> yml = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
		{
			String[] words = line.trim().split(" +");
			if (words.length > 1 && ((Map<?, ?>) yml.get("commands")).containsKey(words[1]))
			{
				// The onCommand result is ignored and aliases are not matched, while Bukkit sends
				// the usage message when it returns false.
				plugin.onCommand(player(words[0], Arrays.asList(ops).contains(words[0])), new Command()
				{
				}, words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}

	public static Player player(String name, boolean op)
	{
		return new Player()
		{
			public void sendMessage(String message)
			{
				System.out.println("[to " + name + "] " + message);
			}

			public boolean hasPermission(String permission)
			{
				return op;
			}

			public Location getLocation()
			{
				return SPAWN;
			}

			public World getWorld()
			{
				return WORLD;
			}
		};
	}
}
