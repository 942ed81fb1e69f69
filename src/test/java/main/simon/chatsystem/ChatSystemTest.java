/*
 * Drives the plug-in through a StandInServer built in each test's temporary data folder. Each test
 * feeds it text actions such as join, chat, cmd, console, move, quit and tick, and compares the
 * lines printed for each receiver. The server enables the plug-in as it is constructed, so files
 * written into the data folder before the first run call are what the plug-in reads while
 * enabling. Each run call returns only the output of its own actions, so a test can set up players
 * in one call and match the next call's lines exactly.
 */
package main.simon.chatsystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** Each test runs the plug-in as the stand-in server loads it from plugin.yml. */
class ChatSystemTest {
  /**
   * JUnit gives each test a fresh empty folder, so a config.yml or blacklist.txt written by one
   * test never reaches another.
   */
  @TempDir
  Path dataFolder;

  /**
   * Collects the messages of every receiver; run clears it first, so each call's result starts
   * empty.
   */
  private final ByteArrayOutputStream sent = new ByteArrayOutputStream();
  /**
   * Null until the first run call; from then on the same server keeps its players and tick count
   * for the rest of the test.
   */
  private StandInServer server;

  private List<String> run(String... actions) throws Exception {
    sent.reset();
    // Creating the server earlier would enable the plug-in before a test could write blacklist.txt
    // or config.yml.
    if (server == null) {
      server = new StandInServer(dataFolder.toFile(), new PrintStream(sent, true, StandardCharsets.UTF_8));
    }
    for (String action : actions) {
      server.handle(action);
    }
    // Each line reads "[receiver] message"; with no output, split yields one empty string, so the
    // list is never empty.
    return List.of(sent.toString(StandardCharsets.UTF_8).split("\n"));
  }

  @Test
  void enablingSendsTheBannerAndReadsTheBlacklist() throws Exception {
    Files.writeString(dataFolder.resolve("blacklist.txt"), "Idiot\nDepp\n");
    // Calling run with no actions only enables the plug-in.
    assertTrue(run().contains("[CONSOLE] §cCodet by Alex | Example-Dev Team"));
    // Expects both lines in file order, with no empty entry from the trailing newline.
    assertEquals(List.of("Idiot", "Depp"), ((chatsystemmain) server.plugin).blacklist);
  }

  @Test
  void enablingWithoutBlacklistFinishesWithAnEmptyOne() throws Exception {
    run();
    assertTrue(((chatsystemmain) server.plugin).blacklist.isEmpty());
    // Without a config.yml in the folder, enabling is expected to write one.
    assertTrue(Files.exists(dataFolder.resolve("config.yml")));
  }

  @Test
  void chatsystemShowsCreditsHintOrRefusal() throws Exception {
    // The words after the name are that player's permissions, so Steve holds chat.chatsystem and
    // Alex holds none.
    run("join Steve chat.chatsystem", "join Alex");
    assertEquals(List.of("[Steve] §a-------------------", "[Steve] §cChatSystem Codet by",
        "[Steve] §cAlex || Example-Dev", "[Steve] §a-------------------"),
        run("cmd Steve chatsystem"));
    // The usage line after the hint shows that the executor returned false, which makes the server
    // print the usage from plugin.yml.
    assertEquals(List.of("[Steve] §cBenutze nur /chatsystem !", "[Steve] /chatsystem"), run("cmd Steve chatsystem x"));
    assertEquals(List.of("[Alex] §cDazu hast du leider keine rechte", "[Alex] /chatsystem"), run("cmd Alex chatsystem"));
  }

  @Test
  void chatsystemHelpShowsTheHelp() throws Exception {
    run("join Steve chat.help");
    assertEquals("[Steve] §a--------------ChatSystem Help--------------", run("cmd Steve chatsystem-help").get(0));
  }

  @Test
  void rpreloadRepliesWithTheEditedConfig() throws Exception {
    run("join Alex");
    // Written after enabling, so the reply proves that rpreload rereads the file; &a and &8 come
    // out as §a and §8.
    Files.writeString(dataFolder.resolve("config.yml"), "Prefix: '&aSystem&8| '\nMessages:\n  reload: '&6Neu!'\n");
    assertEquals(List.of("[CONSOLE] §aSystem§8| §6Neu!"), run("console rpreload"));
    // Without permission Alex gets only the usage line.
    assertEquals(List.of("[Alex] /rpreload"), run("cmd Alex rpreload"));
  }

  @Test
  void highestChatRankSetsTheFormat() throws Exception {
    // Steve holds both chat.mod and chat.admin, and the admin format is expected to win.
    run("join Steve chat.mod chat.admin", "join Alex");
    assertTrue(run("chat Steve hallo").contains("[Alex] §4Admin §8: §4Steve §8» §fhallo"));
    // Alex has no rank, so the chat event's default format "<%1$s> %2$s" stays.
    assertTrue(run("chat Alex hallo").contains("[Steve] <Alex> hallo"));
  }

  @Test
  void joinIsBroadcastAndWelcomed() throws Exception {
    run("join Steve");
    // The join notice reaches the players in join order and then the console; only Alex then gets
    // the welcome with the configured prefix.
    assertEquals(List.of("[Steve] §8[§6+§8]§6Alex", "[Alex] §8[§6+§8]§6Alex", "[CONSOLE] §8[§6+§8]§6Alex",
        "[Alex] §aSystem§8| Willkommen auf dem Server!"), run("join Alex"));
  }

  @Test
  void quitIsBroadcast() throws Exception {
    run("join Steve", "join Alex");
    // Alex has already left the online players when the quit event runs, so only Steve and the
    // console see the notice.
    assertEquals(List.of("[Steve] §8[§6-§8]§6Alex", "[CONSOLE] §8[§6-§8]§6Alex"), run("quit Alex"));
  }

  @Test
  void firstRankPermissionNamesThePlayer() throws Exception {
    run("join Alex prefix.owner prefix.member");
    // Holding both rank permissions, Alex is expected to get the Member display name, which fills
    // %1$s of the default format.
    assertTrue(run("chat Alex hi").contains("[Alex] <§7§lMember§9 >§6 >§9 >§r§6Alex§r> hi"));
  }

  @Test
  void blacklistedWordIsHeldBackAndItsSenderWarned() throws Exception {
    Files.writeString(dataFolder.resolve("blacklist.txt"), "Idiot\n");
    run("join Steve", "join Alex");
    // The match ignores case, so IDIOT is held back and only Alex is told.
    assertEquals(List.of("[Alex] §cDieses Wort ist hier nicht erlaubt!"), run("chat Alex du IDIOT"));
    // Only whole words split at spaces count, so "Idioten" reaches everyone.
    assertTrue(run("chat Alex du Idioten").contains("[Steve] <Alex> du Idioten"));
  }

  @Test
  void idlePlayersAreAnnouncedAndTheirReturn() throws Exception {
    // The minute timer fires at ticks 1200, 2400, 3600 and so on, so after 3000 ticks both players
    // stand at 2 and Alex's move resets him to 0.
    run("join Steve", "join Alex", "tick 3000", "move Alex");
    // The next 3500 ticks, up to tick 6500, fire three more times: Steve reaches 5 and is
    // announced, while Alex only reaches 3.
    List<String> idle = run("tick 3500");
    assertTrue(idle.contains("[Alex] §8[§6AFK§8]§6Steve ist jetzt AFK"));
    assertFalse(String.join("\n", idle).contains("Alex ist jetzt AFK"));
    // Steve's move finds a count of 5 or more, so his return is announced.
    assertTrue(run("move Steve").contains("[Alex] §8[§6AFK§8]§6Steve ist nicht mehr AFK"));
    // His count is now 0, so a second move announces nothing.
    assertFalse(String.join("\n", run("move Steve")).contains("AFK"));
  }
}
