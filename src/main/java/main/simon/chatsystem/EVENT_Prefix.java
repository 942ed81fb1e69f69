/*
 * Rewrites each chat message's format as a coloured rank prefix, the sender's name, a dark arrow
 * and the white message, with the rank chosen from chat.* permissions.
 */
package main.simon.chatsystem;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class EVENT_Prefix implements Listener {
	public static String PrefixAdmin = "§4Admin §8: §4";
	public static String PrefixMod = "§cMod §8: §c";
	public static String PrefixSupp = "§eSup §8: §e";
	public static String PrefixYT = "§5YouTuber §8: §5";
	public static String PrefixPremium = "§6Premium §8: §6";

	public static String PrefixSpieler = "§8Spieler §8: §8";
	
	@EventHandler	
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// %2$s is the slot Bukkit fills with the message text; the name goes into the format
		// directly.
		String nachricht = "%2$s";
				
		
		// Each match overwrites the format, so the last one wins: chat.mod plus chat.supp shows
		// Mod; with no match the default format stays.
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
	
	
	
	}}
