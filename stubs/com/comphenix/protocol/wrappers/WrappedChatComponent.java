// ProtocolLib stand-in.
package com.comphenix.protocol.wrappers;

public class WrappedChatComponent
{
	/**
	 * Drops the text, unlike ProtocolLib.
	 */
	public static WrappedChatComponent fromText(String text) { return new WrappedChatComponent(); }
}
