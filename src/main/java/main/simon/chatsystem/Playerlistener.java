/*
 * On join, replaces the player's display name with a bold rank word, three alternating blue and
 * gold arrows and the name in gold, with the rank chosen from prefix.* permissions.
 */
package main.simon.chatsystem;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Playerlistener implements Listener {

  chatsystemmain plugin;

  public Playerlistener(chatsystemmain instance) {
    plugin = instance;
  }

  @EventHandler
  public void playerJoin( PlayerJoinEvent e ) {
    Player p = e.getPlayer();
    String pname = p.getName();
    // An else-if chain, so the first match wins: holding both prefix.member and prefix.owner gives
    // the Member name; with none the display name stays as it is.
    if ( p.hasPermission("prefix.member") ) {
      String member = ChatColor.GRAY + "" + ChatColor.BOLD + "Member" + ChatColor.BLUE + " >" + ChatColor.GOLD
          + " >" + ChatColor.BLUE + " >" + ChatColor.RESET + ChatColor.GOLD + pname + ChatColor.RESET;
      p.setDisplayName(member);
    } else if ( p.hasPermission("prefix.builder") ) {
      String builder = ChatColor.AQUA + "" + ChatColor.BOLD + "Builder" + ChatColor.BLUE + " >" + ChatColor.GOLD
          + " >" + ChatColor.BLUE + " >" + ChatColor.RESET + ChatColor.GOLD + pname + ChatColor.RESET;
      p.setDisplayName(builder);
    } else if ( p.hasPermission("prefix.owner") ) {
      String owner = ChatColor.GOLD + "" + ChatColor.BOLD + "OWNER" + ChatColor.BLUE + " >" + ChatColor.GOLD
          + " >" + ChatColor.BLUE + " >" + ChatColor.RESET + ChatColor.GOLD + pname + ChatColor.RESET;
      p.setDisplayName(owner);
    }
  }
}
