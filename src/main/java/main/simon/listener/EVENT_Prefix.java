/*
 * Formats each chat message as a coloured rank prefix, the sender's name, a dark arrow and the
 * white message; the plugin registers this class when it is enabled.
 */
package main.simon.listener;

import main.simon.chatsystem.chatsystemmain;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class EVENT_Prefix implements Listener {
	public chatsystemmain plugin;
	public EVENT_Prefix(chatsystemmain Main) {
		
	}
	
	public static String PrefixAdmin = "§4Admin §8: §4";
	public static String PrefixMod = "§cMod §8: §c";
	public static String PrefixSupp = "§eSup §8: §e";
	public static String PrefixYT = "§5YouTuber §8: §5";
	public static String PrefixPremium = "§6Premium §8: §6";

	public static String PrefixSpieler = "§8Spieler §8: §8";
	
	@EventHandler
	
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// Bukkit formats the line with the display name as first and the message as second
		// argument, so only %2$s is left for it to fill.
		String nachricht = "%2$s";
				
		
		// Later checks overwrite earlier ones, so priority rises from chat.spieler to chat.admin:
		// chat.yt plus chat.admin shows Admin.
		if (p.hasPermission("chat.spieler")) {
			e.setFormat(PrefixSpieler + p.getName() + " §8» §f" + nachricht);
		}
		
		if (p.hasPermission("chat.premium")) {
			e.setFormat(PrefixPremium + p.getName() + " §8» §f" + nachricht);
		}
		if (p.hasPermission("chat.yt")) {
			e.setFormat(PrefixYT + p.getName() + " §8» §f" + nachricht);
		}
		if (p.hasPermission("chat.supp")) {
			e.setFormat(PrefixSupp + p.getName() + " §8» §f" + nachricht);
		}
		if (p.hasPermission("chat.mod")) {
			e.setFormat(PrefixMod + p.getName() + " §8» §f" + nachricht);
		}
		if (p.hasPermission("chat.admin")) {
			e.setFormat(PrefixAdmin + p.getName() + " §8» §f" + nachricht);
		}
	
	
	
	}



}
