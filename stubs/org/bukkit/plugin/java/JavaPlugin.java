// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	private final File dataFolder = new File("plugins", description.getName());
	private final Path configFile = dataFolder.toPath().resolve("config.yml");
	private FileConfiguration config;

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public void saveDefaultConfig()
	{
		try
		{
			if (!Files.exists(configFile))
			{
				Files.createDirectories(configFile.getParent());
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig()
	{
		if (config == null)
		{
			// A missing config file throws here, where Bukkit gives an empty config backed by the
			// jar's config.yml defaults.
			try (InputStream in = Files.newInputStream(configFile))
			{
				config = new FileConfiguration(new Yaml().load(in));
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}
}
