// Stand-in for the Bukkit API's CommandSender: the console or a player of the stand-in server,
// whose messages are printed behind the receiver's name in brackets.
package org.bukkit.command;

import java.io.PrintStream;
import java.util.Set;

public class CommandSender {
  private final String name;
  private final boolean op;
  private final Set<String> permissions;
  private final PrintStream out;

  public CommandSender(String name, boolean op, Set<String> permissions, PrintStream out) {
    this.name = name;
    this.op = op;
    this.permissions = permissions;
    this.out = out;
  }

  public String getName() {
    return name;
  }

  public boolean isOp() {
    return op;
  }

  public boolean hasPermission(String permission) {
    return op || permissions.contains(permission);
  }

  public void sendMessage(String message) {
    out.println("[" + name + "] " + message);
  }
}
