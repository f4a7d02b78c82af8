// ProtocolLib stand-in.
package com.comphenix.protocol.wrappers;

import java.util.UUID;

public class WrappedGameProfile
{
	/**
	 * Keeps neither the uuid nor the name, unlike ProtocolLib.
	 */
	public WrappedGameProfile(UUID uuid, String name) { }
}
