// Bukkit API stand-in.
package org.bukkit.inventory;

public class ItemStack
{
	private final int type;

	/**
	 * Only the type is kept here; Bukkit's ItemStack also holds an amount, 1 for this constructor.
	 */
	public ItemStack(int type)
	{
		this.type = type;
	}

	public int getTypeId()
	{
		return type;
	}
}
