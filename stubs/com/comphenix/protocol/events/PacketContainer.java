// ProtocolLib stand-in.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.reflect.StructureModifier;
import com.comphenix.protocol.wrappers.*;
import java.util.*;

public class PacketContainer extends TreeMap<String, StructureModifier<?>>
{
	private final PacketType type;

	public PacketContainer(PacketType type) { this.type = type; }
	public StructureModifier<Integer> getIntegers() { return modifier("ints"); }
	public StructureModifier<Byte> getBytes() { return modifier("bytes"); }
	public StructureModifier<UUID> getUUIDs() { return modifier("uuids"); }
	public StructureModifier<int[]> getIntegerArrays() { return modifier("intArrays"); }
	public StructureModifier<WrappedDataWatcher> getDataWatcherModifier() { return modifier("watchers"); }
	public StructureModifier<EnumWrappers.PlayerInfoAction> getPlayerInfoAction() { return modifier("actions"); }
	public StructureModifier<List<PlayerInfoData>> getPlayerInfoDataLists() { return modifier("infoLists"); }
	@Override public String toString() { return type + " " + super.toString(); }

	/**
	 * Any index is accepted and unwritten ones read null; ProtocolLib has only the packet's own
	 * fields and throws beyond them.
	 */
	private <T> StructureModifier<T> modifier(String kind) { return (StructureModifier<T>) computeIfAbsent(kind, k -> new StructureModifier<T>()); }
}
