// Stand-in for the Bukkit API's Bukkit class: hands the plug-in the parts of the stand-in server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

import standin.StandInServer;

public final class Bukkit {
  private static StandInServer server;

  private Bukkit() {
  }

  public static void setServer(StandInServer server) {
    Bukkit.server = server;
  }

  public static CommandSender getConsoleSender() {
    return server.console;
  }

  public static PluginManager getPluginManager() {
    return server.pluginManager;
  }

  public static BukkitScheduler getScheduler() {
    return server.scheduler;
  }

  public static Collection<Player> getOnlinePlayers() {
    return server.players.values();
  }

  /**
   * Returns nothing, unlike Bukkit, whose broadcastMessage returns how many players received the
   * message.
   */
  public static void broadcastMessage(String message) {
    server.broadcast(message);
  }
}
