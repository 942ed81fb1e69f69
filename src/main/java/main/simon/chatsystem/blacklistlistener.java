package main.simon.chatsystem;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class blacklistlistener implements Listener {

  chatsystemmain plugin;

  public blacklistlistener(chatsystemmain instance) {
    plugin = instance;
  }

  /**
   * A message holding a word of the blacklist, in any letter case, reaches no one; only its sender
   * is warned.
   */
  @EventHandler
  public void onChat( AsyncPlayerChatEvent e ) {
    for ( String word : e.getMessage().split(" ") ) {
      for ( String entry : plugin.blacklist ) {
        if ( word.equalsIgnoreCase(entry) ) {
          e.setCancelled(true);
          e.getPlayer().sendMessage("§cDieses Wort ist hier nicht erlaubt!");
          return;
        }
      }
    }
  }
}
