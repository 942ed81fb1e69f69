// Stand-in for the Bukkit API's scheduler: repeating tasks run as the stand-in server's ticks pass.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
  private final List<long[]> timings = new ArrayList<>();
  private final List<Runnable> tasks = new ArrayList<>();
  private long currentTick;

  /**
   * Returns no task handle, unlike Bukkit's BukkitTask, so timers here cannot be cancelled.
   */
  public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
    Objects.requireNonNull(plugin, "Plugin cannot be null");
    timings.add(new long[] {currentTick + Math.max(delay, 1), Math.max(period, 1)});
    tasks.add(task);
  }

  public void tick() {
    currentTick++;
    for (int i = 0; i < tasks.size(); i++) {
      long[] timing = timings.get(i);
      if (timing[0] == currentTick) {
        timing[0] += timing[1];
        tasks.get(i).run();
      }
    }
  }
}
