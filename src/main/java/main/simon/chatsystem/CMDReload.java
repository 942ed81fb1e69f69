/*
 * Rereads the plugin config from disk on the rpreload command and replies with the configured
 * prefix followed by the reload message.
 */
package main.simon.chatsystem;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMDReload implements CommandExecutor {
  private final chatsystemmain plugin;

  public CMDReload(chatsystemmain plugin) {
    this.plugin = plugin;
  }
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (cmd.getName().equalsIgnoreCase("rpreload")) {
      // Operators pass without the node; anyone else lacking it gets no reply and false.
      if (sender.isOp() || sender.hasPermission("report.reload")) {
        plugin.reloadConfig();
        // Both strings are read after the reload, so edited values show in this very reply.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
            plugin.getConfig().getString("Prefix"))
            + ChatColor.translateAlternateColorCodes('&',
            plugin.getConfig().getString("Messages.reload")));
        return true;
      }
    }

    return false;
  }
 
}
