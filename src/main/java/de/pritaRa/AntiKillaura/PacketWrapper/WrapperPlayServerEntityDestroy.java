/*
 * Server packet telling a client to remove the entities whose ids setEntityIds writes into
 * int-array slot 0.
 */
package de.pritaRa.AntiKillaura.PacketWrapper;

import com.comphenix.protocol.PacketType;

public class WrapperPlayServerEntityDestroy extends AbstractPacket
{
    public WrapperPlayServerEntityDestroy() {
        super(PacketType.Play.Server.ENTITY_DESTROY);
    }

    public void setEntityIds(int[] value) {
        getIntegerArrays().write(0, value);
    }
}
