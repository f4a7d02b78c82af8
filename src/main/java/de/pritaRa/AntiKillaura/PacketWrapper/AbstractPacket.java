/*
 * Base for the packet wrappers: a PacketContainer of one fixed packet type that sendPacket passes
 * to ProtocolLib's protocol manager for one player.
 */
package de.pritaRa.AntiKillaura.PacketWrapper;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;

import org.bukkit.entity.Player;

public abstract class AbstractPacket extends PacketContainer
{
    protected AbstractPacket(PacketType type) {
        super(type);
    }

    public void sendPacket(Player receiver) {
        ProtocolLibrary.getProtocolManager().sendServerPacket(receiver, this);
    }
}
