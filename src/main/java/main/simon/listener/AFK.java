package main.simon.listener;

import java.util.HashMap;

import main.simon.chatsystem.chatsystemmain;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class AFK implements Listener{
	String Prefix = "§8[§6AFK§8]§6";
	int afkMinuten = 5;
	// Minutes since each online player last moved.
	HashMap<Player, Integer> minuten = new HashMap<>();
	
	public AFK(){
		// Once a minute (1200 ticks) every online player's count goes up, and who reaches
		// afkMinuten is announced once.
		Bukkit.getScheduler().runTaskTimer(chatsystemmain.getInstance(), () -> {
			for (Player p : Bukkit.getOnlinePlayers()) {
				if (minuten.merge(p, 1, Integer::sum) == afkMinuten) {
					Bukkit.broadcastMessage(Prefix + p.getName() + " ist jetzt AFK");
				}
			}
		}, 1200, 1200);
	}
	@EventHandler
	public void onMove (PlayerMoveEvent e){
		 Player p = e.getPlayer();
		 Integer vorher = minuten.put(p, 0);
		 if (vorher != null && vorher >= afkMinuten) {
			 Bukkit.broadcastMessage(Prefix + p.getName() + " ist nicht mehr AFK");
		 }
	}
	@EventHandler
	public void onQuit (PlayerQuitEvent e){
		 minuten.remove(e.getPlayer());
	}
		}
