// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile
{
	private final Map<String, Object> values;

	/**
	 * Keys are not checked here; Bukkit rejects a description without name, version or main.
	 */
	public PluginDescriptionFile(InputStream stream)
	{
		values = new Yaml().load(stream);
	}

	public String getName()
	{
		return values.get("name").toString();
	}

	public String getVersion()
	{
		return values.get("version").toString();
	}
}
