// ProtocolLib stand-in.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class PacketAdapter
{
	/**
	 * Types are ignored, unlike ProtocolLib, which filters on them.
	 */
	public PacketAdapter(JavaPlugin plugin, PacketType... types) { }
	public void onPacketReceiving(PacketEvent event) { }
}
