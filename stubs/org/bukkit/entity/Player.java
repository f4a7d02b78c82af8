// Bukkit stand-in: a player's client.
package org.bukkit.entity;

import com.comphenix.protocol.*;
import com.comphenix.protocol.events.*;
import com.google.common.io.ByteStreams;
import java.io.ByteArrayInputStream;
import java.util.*;
import org.bukkit.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Player
{
	public final List<Object> sent = new ArrayList<>();
	public int shown;
	private final UUID uuid = UUID.randomUUID();
	private final String name;
	private double x, y, z;
	private final float yaw;
	private boolean online = true;

	public Player(String name, double x, double y, double z, float yaw) { this.name = name; this.x = x; this.y = y; this.z = z; this.yaw = yaw; }
	public Location getLocation() { return new Location(x, y, z, yaw); }
	public UUID getUniqueId() { return uuid; }
	public String getName() { return name; }
	public boolean isOnline() { return online; }

	public void sendPluginMessage(JavaPlugin plugin, String channel, byte[] message) {
		// Throws IllegalArgumentException here; Bukkit throws ChannelNotRegisteredException.
		if (!Bukkit.channels.contains(channel)) throw new IllegalArgumentException(channel);
		ByteArrayInputStream bytes = new ByteArrayInputStream(message);
		while (bytes.available() > 0) channel += " " + ByteStreams.newDataInput(bytes).readUTF();
		sent.add(channel);
	}

	public void attack(int entityId) {
		PacketContainer packet = new PacketContainer(PacketType.Play.Client.USE_ENTITY);
		packet.getIntegers().write(0, entityId);
		for (PacketAdapter listener : ProtocolLibrary.listeners) listener.onPacketReceiving(new PacketEvent(this, packet));
	}

	public void aura() {
		int id = 0;
		for (Object packet : sent) if (packet.toString().startsWith("NAMED_ENTITY_SPAWN")) id = ((PacketContainer) packet).getIntegers().read(0);
		attack(id);
	}

	public void move(double x, double z) throws Exception {
		Location from = getLocation();
		this.x = x;
		this.z = z;
		Bukkit.callEvent(new PlayerMoveEvent(this, from, getLocation()));
	}

	public void quit() throws Exception {
		online = false;
		Bukkit.callEvent(new PlayerQuitEvent(this));
	}
}
