// ProtocolLib stand-in.
package com.comphenix.protocol;

import com.comphenix.protocol.events.*;
import java.util.*;
import org.bukkit.entity.Player;

public class ProtocolLibrary
{
	public static final List<PacketAdapter> listeners = new ArrayList<>();

	public static ProtocolLibrary getProtocolManager() { return new ProtocolLibrary(); }
	/**
	 * Only records the packet on the receiver; ProtocolLib sends it to the client.
	 */
	public void sendServerPacket(Player receiver, PacketContainer packet) { receiver.sent.add(packet); }
	public void addPacketListener(PacketAdapter listener) { listeners.add(listener); }
}
