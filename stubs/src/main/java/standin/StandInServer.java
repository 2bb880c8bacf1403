/*
 * Stand-in for a Bukkit server (see README.md): loads one plugin as a server does and takes lines
 * typed at its console. It prints each message sent and each change made to a player or the world.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {

	final PrintStream out;
	final World world;
	private final ConsoleCommandSender console;
	private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<SimpleEntry<Listener, Method>> handlers = new ArrayList<>();
	private JavaPlugin plugin;

	public StandInServer(PrintStream out) {
		this.out = out;
		world = new World() {
			public void setTime(long time) {
				out.println("world: time " + time);
			}

			public void setStorm(boolean hasStorm) {
				out.println("world: storm " + hasStorm);
			}

			public void setThundering(boolean thundering) {
				out.println("world: thundering " + thundering);
			}
		};
		console = new ConsoleCommandSender() {
			public void sendMessage(String message) {
				out.println("[console] " + message);
			}

			public String getName() {
				return "CONSOLE";
			}
		};
		Bukkit.setServer(this);
	}

	/** Starts the plugin of a jar or class folder with its data folder in pluginsFolder. */
	public JavaPlugin load(File pluginFile, File pluginsFolder) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { pluginFile.toURI().toURL() }, getClass().getClassLoader());
		URL descriptor = loader.findResource("plugin.yml");
		if (descriptor == null) {
			throw new IllegalArgumentException("no plugin.yml in " + pluginFile);
		}
		Map<String, Object> description;
		try (InputStream in = descriptor.openStream()) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		@SuppressWarnings("unchecked")
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			PluginCommand command = new PluginCommand(entry.getKey(), plugin);
			if (entry.getValue() != null && entry.getValue().get("usage") != null) {
				command.setUsage(entry.getValue().get("usage").toString());
			}
			commands.put(entry.getKey().toLowerCase(), command);
		}
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")), commands);
		plugin.onEnable();
		return plugin;
	}

	public void stop() {
		plugin.onDisable();
	}

	/** One console line: "/COMMAND ARGS", "NAME /COMMAND ARGS" or "NAME damage N". */
	public void line(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].isEmpty()) {
			return;
		}
		if (words[0].startsWith("/")) {
			dispatch(console, words, 0);
			return;
		}
		StandInPlayer player = players.get(words[0].toLowerCase());
		if (player == null) {
			player = new StandInPlayer(words[0], this);
			players.put(words[0].toLowerCase(), player);
			out.println(words[0] + " joined the game");
		}
		if (words.length > 1 && words[1].startsWith("/")) {
			dispatch(player, words, 1);
		} else if (words.length == 3 && words[1].equals("damage") && words[2].matches("\\d+(\\.\\d+)?")) {
			player.damage(Double.parseDouble(words[2]));
		} else {
			out.println("Lines: /COMMAND ARGS, NAME /COMMAND ARGS, NAME damage N");
		}
	}

	private void dispatch(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		PluginCommand command = commands.get(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: /" + label);
			return;
		}
		try {
			command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
		} catch (RuntimeException e) {
			e.printStackTrace();
			sender.sendMessage("An internal error occurred while attempting to perform this command");
		}
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Handlers keep registration order; Bukkit also sorts them by the priority set in
		// EventHandler.
		for (Method method : listener.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				method.setAccessible(true);
				handlers.add(new SimpleEntry<>(listener, method));
			}
		}
	}

	@Override
	public void callEvent(Event event) {
		for (SimpleEntry<Listener, Method> handler : handlers) {
			Method method = handler.getValue();
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler.getKey(), event);
				} catch (IllegalAccessException | InvocationTargetException e) {
					// A failing handler's exception reaches the caller and skips later handlers,
					// unlike Bukkit, which logs it and goes on.
					throw new IllegalStateException("event handler " + method + " failed", e);
				}
			}
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public Player getPlayer(String name) {
		// Only the full name matches, case aside; Bukkit's getPlayer also accepts the start of an
		// online player's name.
		return players.get(name.toLowerCase());
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return Collections.unmodifiableCollection(players.values());
	}

	/** Usage: java -jar bukkit-stand-in.jar PLUGIN.jar, then console lines on standard input. */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.load(new File(args[0]), new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			server.line(line);
		}
		server.stop();
	}
}
