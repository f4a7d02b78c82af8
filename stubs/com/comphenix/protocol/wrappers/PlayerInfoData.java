// ProtocolLib stand-in.
package com.comphenix.protocol.wrappers;

public class PlayerInfoData
{
	/**
	 * Keeps none of its arguments, unlike ProtocolLib.
	 */
	public PlayerInfoData(WrappedGameProfile profile, int latency, EnumWrappers.NativeGameMode gameMode, WrappedChatComponent displayName) { }
}
