// Stand-in for a Minecraft server running Bukkit: loads the plug-in from plugin.yml, passes players'
// joins, chat, commands, moves and quits to it, and runs its repeating tasks as ticks pass.
// Its main reads one action a line from standard input and prints what each receiver is sent.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
  public final PluginManager pluginManager = new PluginManager();
  public final BukkitScheduler scheduler = new BukkitScheduler();
  public final Map<String, Player> players = new LinkedHashMap<>();
  public final CommandSender console;
  public final JavaPlugin plugin;
  private final Map<String, Command> commands = new HashMap<>();
  private final PrintStream out;

  public StandInServer(File dataFolder, PrintStream out) throws Exception {
    this.out = out;
    console = new CommandSender("CONSOLE", true, Set.of(), out);
    Bukkit.setServer(this);
    Map<String, Object> description;
    try (InputStream in = getClass().getResourceAsStream("/plugin.yml")) {
      description = new Yaml().load(in);
    }
    Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
    declared.forEach((name, c) -> commands.put(name, new Command(name, c.get("usage"))));
    plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
    plugin.init(dataFolder, commands);
    plugin.onEnable();
  }

  public void broadcast(String message) {
    players.values().forEach(p -> p.sendMessage(message));
    console.sendMessage(message);
  }

  public void handle(String line) {
    String[] words = line.trim().split(" +");
    Player player = words.length > 1 ? players.get(words[1]) : null;
    switch (words[0]) {
      case "join" -> {
        Set<String> permissions = new HashSet<>(Arrays.asList(words).subList(2, words.length));
        player = new Player(words[1], permissions.contains("op"), permissions, out);
        players.put(words[1], player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
      }
      case "chat" -> chat(player, line.trim().split(" +", 3)[2]);
      case "cmd" -> command(player, words, 2);
      case "console" -> command(console, words, 1);
      case "move" -> pluginManager.callEvent(new PlayerMoveEvent(player));
      // The player leaves the online list before the quit event, so misses broadcasts made in it;
      // on Bukkit the quitting player is still online during the event.
      case "quit" -> pluginManager.callEvent(new PlayerQuitEvent(players.remove(words[1])));
      case "tick" -> {
        for (int i = Integer.parseInt(words[1]); i > 0; i--) {
          scheduler.tick();
        }
      }
      default -> out.println("Unknown action: " + words[0]);
    }
  }

  private void chat(Player player, String message) {
    AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
    pluginManager.callEvent(event);
    if (!event.isCancelled()) {
      // Every player and the console get the line; Bukkit sends it only to the event's recipients,
      // which listeners may change.
      broadcast(String.format(event.getFormat(), player.getDisplayName(), event.getMessage()));
    }
  }

  private void command(CommandSender sender, String[] words, int at) {
    String label = words[at];
    Command command = commands.get(label);
    if (command == null) {
      sender.sendMessage("Unknown command: /" + label);
    } else if (!command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, at + 1, words.length))) {
      sender.sendMessage(command.getUsage().replace("<command>", label));
    }
  }

  public static void main(String[] args) throws Exception {
    PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
    StandInServer server = new StandInServer(new File(args.length > 0 ? args[0] : "plugins/ChatSystem"), out);
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    for (String line = in.readLine(); line != null; line = in.readLine()) {
      if (!line.isBlank()) {
        server.handle(line);
      }
    }
    server.plugin.onDisable();
  }
}
