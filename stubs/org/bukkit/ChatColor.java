// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor
{
	/**
	 * Only three colours exist here; Bukkit's ChatColor defines many more.
	 */
	BLUE('9'), GREEN('a'), GRAY('7');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
