// Stand-in for the Bukkit API's Player: a player on the stand-in server.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
  private String displayName;

  public Player(String name, boolean op, Set<String> permissions, PrintStream out) {
    super(name, op, permissions, out);
    displayName = name;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }
}
