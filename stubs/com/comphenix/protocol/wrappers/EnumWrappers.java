// ProtocolLib stand-in.
package com.comphenix.protocol.wrappers;

public interface EnumWrappers
{
	enum PlayerInfoAction { ADD_PLAYER, REMOVE_PLAYER }
	/**
	 * Only SURVIVAL, unlike ProtocolLib.
	 */
	enum NativeGameMode { SURVIVAL }
}
