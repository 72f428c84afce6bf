package me.obmevik.simpledropparty;

import org.bukkit.entity.Player;

public class DropPartyChat 
{
	private static String prefix = "&8[&6SimpleDropParty&8] ";
	
	// This sends a message to a player
	// The final value becomes prefix plus the desired message
	public static void sendMessage(Player p, String msg)
	{
		String finalmsg = parseChatColors(prefix + msg);
		p.sendMessage(finalmsg);
	}
	
	public static String parseChatColors(String m)
	{
		// Every & becomes the section sign, so any literal & starts a formatting code.
		return m.replaceAll("&", "§");
	}
	
}
