/*
 * Drives the plugin end to end through a fresh StandInServer for each test: lines go in through
 * type(), and each test compares the printed transcript with lines joined by out(). A name joins
 * on first use and prints a join line, so most tests type a warm-up batch first. Expected texts
 * come from the messages of the default config.yml.
 */
package me.drabenia.miniessentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

/** Types console lines into the stand-in server, which loads the plugin from target/classes. */
public class MainTest {

	/**
	 * JUnit gives each test a new empty folder, so each enable writes the default config.yml
	 * again.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	/**
	 * Holds everything the server prints: messages, player changes and world changes.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private StandInServer server;
	private Main plugin;

	@Before
	public void enable() throws Exception {
		server = new StandInServer(new PrintStream(output, true, "UTF-8"));
		// Needs the compiled classes with plugin.yml, so the build must have run first; the data
		// folder goes under the temporary root.
		plugin = (Main) server.load(new File("target/classes"), plugins.getRoot());
	}

	/**
	 * Resetting first makes the result hold only these lines, not those of enable() or of earlier
	 * calls.
	 */
	private String type(String... lines) throws Exception {
		output.reset();
		for (String line : lines) {
			server.line(line);
		}
		return output.toString("UTF-8");
	}

	private static String out(String... lines) {
		// Every line ends in a newline as println writes it, so out("a", "") is "a\n\n".
		return String.join("\n", lines) + "\n";
	}

	@Test
	public void enableWritesConfigAndTellsConsole() throws Exception {
		assertTrue(new File(plugins.getRoot(), "MiniEssentials/config.yml").isFile());
		// output has not been reset yet, so it holds just what enabling printed: the console line
		// and one empty line.
		assertEquals(out("[console] §aMini Essentials has been enabled!", ""), output.toString("UTF-8"));
	}

	@Test
	public void consoleGetsNoReply() throws Exception {
		// Nobody has joined, so each command comes from the console, which gets no reply at all,
		// usage included.
		assertEquals("", type("/fly", "/gmc", "/heal", "/kill", "/speed 5", "/day", "/night", "/sun", "/weather sun",
				"/clearchat", "/craft", "/enderchest", "/miniessentials"));
	}

	@Test
	public void flyTogglesForSenderOtherPlayerAndOfflineName() throws Exception {
		// The first line also joins Steve; turning flight off sets flying false before it removes
		// allow flight.
		assertEquals(out("Steve joined the game", "[Steve] §aFlying enabled.", "Steve: allow flight true",
				"[Steve] §cFlying disabled.", "Steve: flying false", "Steve: allow flight false"), type("Steve /fly", "Steve /fly"));
		// Alex must be online before /fly Alex; Bob never joins, so he is reported as not online.
		type("Alex /gms");
		assertEquals(out("[Steve] §aFlying enabled for Alex", "Alex: allow flight true", "[Steve] §cThat player is not online."),
				type("Steve /fly Alex", "Steve /fly Bob"));
		// Each toggle follows the target's current state: Steve had just enabled his flight, so
		// Alex's /fly Steve turns it off.
		assertEquals(out("[Steve] §aFlying enabled.", "Steve: allow flight true", "[Alex] §cFlying disabled.", "Alex: flying false",
				"Alex: allow flight false", "[Alex] §cFlying disabled for Steve", "Steve: flying false", "Steve: allow flight false"),
				type("Steve /fly", "Alex /fly", "Alex /fly Steve"));
	}

	@Test
	public void gameModeCommandsSetTheirMode() throws Exception {
		// These /day lines just join both players; type() drops their output.
		type("Steve /day", "Alex /day");
		// A target other than the sender gets its own message after the sender's; an extra
		// argument gives the usage instead.
		assertEquals(out("[Steve] §aYour game mode has been updated.", "Steve: game mode CREATIVE",
				"[Steve] §aYour game mode has been updated.", "Steve: game mode SURVIVAL",
				"[Steve] §aYour game mode has been updated.", "Steve: game mode SPECTATOR",
				"[Steve] §aGame mode updated for Alex", "Alex: game mode ADVENTURE", "[Alex] §aYour game mode has been updated.",
				"[Steve] §cThat player is not online.", "[Steve] §cUsage: /gma [player]"),
				type("Steve /gmc", "Steve /gms", "Steve /gmsp", "Steve /gma Alex", "Steve /gma Bob", "Steve /gma Alex x"));
	}

	@Test
	public void healFillsHealthAndFood() throws Exception {
		type("Steve /gms", "Alex /gms");
		assertEquals(out("[Steve] §aYou have been healed.", "Steve: health 20.0", "Steve: food level 20",
				"[Steve] §aYou healed Alex", "Alex: health 20.0", "Alex: food level 20", "[Alex] §aYou have been healed.",
				"[Steve] §cUsage: /heal [player]"), type("Steve /heal", "Steve /heal Alex", "Steve /heal Alex x"));
	}

	@Test
	public void killTakesHealthToZero() throws Exception {
		type("Steve /gms", "Alex /gms");
		// The kill fires the death event, so the configured death message and the respawn come
		// before Alex's own message.
		assertEquals(out("[Steve] §aYou killed Alex", "Alex: health 0.0", "Alex: dies, death message: §7Rest in peace, Alex",
				"Alex: respawns with health 20.0",
				"[Alex] §cYou have been killed.", "[Steve] §cThat player is not online.", "[Steve] §cUsage: /kill [player]"),
				type("Steve /kill Alex", "Steve /kill Bob", "Steve /kill Alex x"));
	}

	@Test
	public void speedSetsLevelsForSenderAndOtherPlayer() throws Exception {
		type("Steve /gms", "Alex /gms");
		// As the lines show, level 3 gives speed 0.3 and 10 gives 1.0; normal restores 0.2 walking
		// and 0.1 flying; an offline name or no argument gives usage.
		assertEquals(out("Steve: walk speed 0.3", "Steve: fly speed 0.3", "[Steve] §aYour speed is now 3.",
				"[Steve] §aThe player's speed is now 10.", "Alex: walk speed 1.0", "Alex: fly speed 1.0", "[Alex] §aYour speed is now 10.",
				"[Steve] §aThe speed of Alex §ais back to normal.", "Alex: walk speed 0.2", "Alex: fly speed 0.1",
				"[Alex] §aYour speed is back to normal.", "[Steve] §cUsage: /speed [player] <1-10|normal>",
				"[Steve] §cUsage: /speed [player] <1-10|normal>"),
				type("Steve /speed 3", "Steve /speed Alex 10", "Steve /speed Alex normal", "Steve /speed Bob 5", "Steve /speed"));
	}

	@Test
	public void speedNormalResetsWalkAndFlySpeed() throws Exception {
		type("Steve /speed 10");
		assertEquals(out("Steve: walk speed 0.2", "Steve: fly speed 0.1", "[Steve] §aYour speed is back to normal."),
				type("Steve /speed normal"));
	}

	@Test
	public void reloadReadsTheEditedConfig() throws Exception {
		Path config = plugins.getRoot().toPath().resolve("MiniEssentials/config.yml");
		String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
		// If the default config lacks this exact text, replace() changes nothing and the check on
		// the day message fails.
		Files.write(config, text.replace("&aIt is day now.", "&eGood morning!").getBytes(StandardCharsets.UTF_8));
		assertEquals(out("Steve joined the game", "[Steve] §aMini Essentials reloaded!", "world: time 1000", "[Steve] §eGood morning!"),
				type("Steve /miniessentials", "Steve /day"));
	}

	@Test
	public void craftAndEnderchestOpenForTheSender() throws Exception {
		assertEquals(out("Steve joined the game", "Steve: opens a crafting table", "Steve: opens the ender chest of Steve"),
				type("Steve /craft", "Steve /enderchest"));
	}

	@Test
	public void dayNightAndSunChangeTheWorld() throws Exception {
		type("Steve /gms");
		assertEquals(out("world: time 1000", "[Steve] §aIt is day now.", "world: time 13000", "[Steve] §aIt is night now.",
				"world: storm false", "world: thundering false", "[Steve] §aThe sun is shining."),
				type("Steve /day", "Steve /night", "Steve /sun"));
	}

	@Test
	public void weatherTakesSunRainOrThunder() throws Exception {
		type("Steve /gms");
		assertEquals(out("world: storm false", "world: thundering false", "[Steve] §aThe weather is now sun.",
				"world: storm true", "world: thundering false", "[Steve] §aThe weather is now rain.",
				"world: storm true", "world: thundering true", "[Steve] §aThe weather is now thunder.",
				"[Steve] §cUsage: /weather <sun|rain|thunder>", "[Steve] §cUsage: /weather <sun|rain|thunder>"),
				type("Steve /weather sun", "Steve /weather rain", "Steve /weather thunder", "Steve /weather", "Steve /weather snow"));
	}

	@Test
	public void clearchatClearsEveryOnlinePlayer() throws Exception {
		type("Steve /gms", "Alex /gms");
		// Expected: per player in join order, which is the order getOnlinePlayers lists them, 100
		// bare "[name] " lines from the empty messages, then the clearchat message.
		String cleared = "";
		for (String name : new String[] { "Steve", "Alex" }) {
			for (int i = 0; i < 100; i++) {
				cleared += "[" + name + "] \n";
			}
			cleared += "[" + name + "] §aThe chat has been cleared.\n";
		}
		assertEquals(cleared, type("Steve /clearchat"));
	}

	@Test
	public void godPlayersTakeNoDamage() throws Exception {
		type("Steve /gms", "Alex /gms");
		// Adds to the plugin's godPlayers directly, so Steve's damage is cancelled while Alex
		// drops from 20 to 15.
		plugin.godPlayers.add("Steve");
		assertEquals(out("Steve: damage 5.0 cancelled", "Alex: health 15.0"), type("Steve damage 5", "Alex damage 5"));
	}

	@Test
	public void deathMessageComesFromConfig() throws Exception {
		// endsWith skips the join line and anything printed before the health change; with no name
		// given, /kill hits the sender.
		assertTrue(type("Steve /kill").endsWith(out("Steve: health 0.0", "Steve: dies, death message: §7Rest in peace, Steve",
				"Steve: respawns with health 20.0")));
	}
}
