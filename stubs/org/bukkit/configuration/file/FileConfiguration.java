// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration
{
	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values)
	{
		this.values = values;
	}

	public String getString(String path)
	{
		return Objects.toString(values.get(path), null);
	}

	public int getInt(String path)
	{
		// A missing or non-integer key throws here, where Bukkit returns a default.
		return (Integer) values.get(path);
	}
}
