/*
 * When a player quits, broadcasts a minus marker with their name to all online players, matching
 * the join broadcast.
 */
package main.simon.listener;

import main.simon.chatsystem.chatsystemmain;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LeaveListener implements Listener{
	public chatsystemmain plugin;
	
	String Prefix = "§aSystem§8|";
	public LeaveListener(chatsystemmain Main){
	
	}
	@EventHandler
	public void onleave (PlayerQuitEvent e){
		 Player p = e.getPlayer();
		 
		 
		Bukkit.broadcastMessage("§8[§6-§8]§6" + p.getName());
		 
		 
	}
		}
