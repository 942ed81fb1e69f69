// Stand-in for the Bukkit API's JavaPlugin: the plug-in's data folder, commands and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
  private File dataFolder;
  private Map<String, Command> commands;
  private FileConfiguration config;

  public final void init(File dataFolder, Map<String, Command> commands) {
    this.dataFolder = dataFolder;
    this.commands = commands;
  }

  public void onEnable() {
  }

  public void onDisable() {
  }

  public File getDataFolder() {
    return dataFolder;
  }

  public Command getCommand(String name) {
    return commands.get(name);
  }

  public FileConfiguration getConfig() {
    if (config == null) {
      reloadConfig();
    }
    return config;
  }

  public void reloadConfig() {
    File file = new File(dataFolder, "config.yml");
    try (InputStream jar = getClass().getResourceAsStream("/config.yml")) {
      FileConfiguration defaults = new FileConfiguration(new Yaml().load(jar), null);
      if (!file.exists()) {
        config = defaults;
        return;
      }
      try (InputStream in = Files.newInputStream(file.toPath())) {
        // Malformed YAML throws from here; Bukkit logs it and loads the file as empty.
        config = new FileConfiguration(new Yaml().load(in), defaults);
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public void saveDefaultConfig() {
    File file = new File(dataFolder, "config.yml");
    try (InputStream jar = getClass().getResourceAsStream("/config.yml")) {
      if (!file.exists()) {
        dataFolder.mkdirs();
        Files.copy(jar, file.toPath());
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
