// Bukkit stand-in: a Minecraft 1.8 server; main is its console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit
{
	public static final Set<String> channels = new HashSet<>();
	private static final List<Listener> listeners = new ArrayList<>();
	private static final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private static long tick;

	public static Bukkit getPluginManager() { return new Bukkit(); }
	public static Bukkit getScheduler() { return new Bukkit(); }
	public static Bukkit getMessenger() { return new Bukkit(); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public void runTaskLater(JavaPlugin plugin, Runnable task, long ticks) { tasks.put(task, tick + ticks); }
	public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel) { channels.add(channel); }

	public static void enable() throws Exception {
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(yml.getProperty("main")).newInstance()).onEnable();
	}

	/**
	 * Searches only public methods, at every call; Bukkit also registers the listener's declared
	 * non-public handlers.
	 */
	public static void callEvent(Object event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
	}

	/**
	 * Time passes only through this call; a real server ticks on its own.
	 */
	public static void tick(int ticks) {
		while (ticks-- > 0) {
			tick++;
			for (Runnable task : new ArrayList<>(tasks.keySet())) if (tasks.remove(task, tick)) task.run();
		}
	}

	public static void main(String[] args) throws Exception {
		enable();
		Map<String, Player> players = new LinkedHashMap<>();
		for (Scanner in = new Scanner(System.in); in.hasNext(); ) {
			String action = in.next(), name = in.next();
			Player player = players.get(name);
			switch (action) {
				case "join": players.put(name, new Player(name, in.nextDouble(), in.nextDouble(), in.nextDouble(), in.nextFloat())); break;
				case "attack": player.attack(in.nextInt()); break;
				case "aura": player.aura(); break;
				case "move": player.move(in.nextDouble(), in.nextDouble()); break;
				case "quit": player.quit(); break;
				case "tick": tick(Integer.parseInt(name));
			}
			for (Player client : players.values())
				for (; client.shown < client.sent.size(); client.shown++) System.out.println(client.getName() + " <- " + client.sent.get(client.shown));
		}
	}
}
