// Stand-in for the Bukkit API's FileConfiguration: YAML values by dotted path, with defaults.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
  private final Map<?, ?> values;
  private final FileConfiguration defaults;

  public FileConfiguration(Map<?, ?> values, FileConfiguration defaults) {
    this.values = values == null ? Map.of() : values;
    this.defaults = defaults;
  }

  public String getString(String path) {
    Object value = values;
    for (String key : path.split("\\.")) {
      // A numeric YAML key never matches here; Bukkit stores keys as text.
      value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    }
    if (value == null && defaults != null) {
      return defaults.getString(path);
    }
    return value == null ? null : value.toString();
  }
}
