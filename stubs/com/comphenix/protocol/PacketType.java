// ProtocolLib stand-in.
package com.comphenix.protocol;

/**
 * An interface here, while ProtocolLib's PacketType is a class.
 */
public interface PacketType
{
	class Play
	{
		public enum Server implements PacketType { NAMED_ENTITY_SPAWN, PLAYER_INFO, ENTITY_DESTROY }
		public enum Client implements PacketType { USE_ENTITY }
	}
}
