/*
 * When a player joins, broadcasts a plus marker with their name to everyone and sends the joining
 * player a welcome line behind the system prefix.
 */
package main.simon.listener;

import main.simon.chatsystem.chatsystemmain;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener{
	public chatsystemmain plugin;
	
	String Prefix = "§aSystem§8|";
	public JoinListener(chatsystemmain Main){
	
	}
	@EventHandler
	public void onJoin (PlayerJoinEvent e){
		 Player p = e.getPlayer();
		 
		 
		 Bukkit.broadcastMessage("§8[§6+§8]§6" + p.getName());
		 p.sendMessage(Prefix + " Willkommen auf dem Server!");
		 
	}
	
		}
