/*
 * Plugin entry point: onEnable stores the instance for static lookup, logs a banner, registers six
 * listeners, binds four commands to their executors, writes the default config if absent and loads
 * blacklist.txt into a shared list.
 */
package main.simon.chatsystem;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Scanner;

import main.simon.listener.JoinListener;
import main.simon.listener.LeaveListener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class chatsystemmain extends JavaPlugin {
 
  /**
   * One entry per line of blacklist.txt, blank lines included.
   */
  public ArrayList<String> blacklist = new ArrayList<>();

  /**
   * Assigned first in onEnable, so getInstance returns null until the plugin is enabled.
   */
  private static chatsystemmain instance;

  @Override
  public void onEnable() {
	  instance = this;
	  Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "--------------------------------");
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Codet by Alex | Example-Dev Team");
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "--------------------------------");
		System.out.println("Das Plugin wurde Aktiviert!");
	  
	PluginManager pm = Bukkit.getPluginManager();
	pm.registerEvents(new JoinListener(this), this);
	pm.registerEvents(new Playerlistener(this), this);
	// Registers the listener package's EVENT_Prefix, not the same-named class in this package.
	pm.registerEvents(new main.simon.listener.EVENT_Prefix(this), this);
	pm.registerEvents(new LeaveListener(this), this);
	pm.registerEvents(new blacklistlistener(this), this);
	pm.registerEvents(new main.simon.listener.AFK(), this);

    
    getCommand("chatsystem").setExecutor(new CMDInfo());
    getCommand("chatsystem-help").setExecutor(new CMDHelp2());
    getCommand("help chatsystem").setExecutor(new CMDHelp());
    getCommand("rpreload").setExecutor(new CMDReload(this));
    // Writes the bundled config.yml only when none exists yet.
    saveDefaultConfig();
    
    
    File file = new File(this.getDataFolder(), "blacklist.txt");
    try {
      Scanner s = new Scanner(file);
      while (s.hasNextLine()) {
        blacklist.add(s.nextLine());
      }
      s.close();
    }
    catch (FileNotFoundException e1) {
      // A missing file only prints this notice to standard error; the plugin keeps running with an
      // empty blacklist.
      System.err.print("§c[ChatSystem] Keine Blacklist gefunden. Lege bitte im Plugin-Ordner die Datei blacklist.txt an!");
    }
  }

  @Override
  public void onDisable() {
    System.out.println("Das Plugin wurde Deaktiviert!");
    	
  }
  
  public static chatsystemmain getInstance() {
	  return instance;
		
	}}
