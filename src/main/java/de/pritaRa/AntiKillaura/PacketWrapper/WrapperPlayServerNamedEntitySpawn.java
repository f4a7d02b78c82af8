/*
 * Server packet that spawns a player entity on a client; each setter fills one fixed slot: id in
 * int 0, position in ints 1 to 3, yaw and pitch in bytes 0 and 1.
 */
package de.pritaRa.AntiKillaura.PacketWrapper;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.wrappers.WrappedDataWatcher;

import java.util.UUID;

import org.bukkit.util.Vector;

public class WrapperPlayServerNamedEntitySpawn extends AbstractPacket
{
    public WrapperPlayServerNamedEntitySpawn() {
        super(PacketType.Play.Server.NAMED_ENTITY_SPAWN);
    }

    public int getEntityId() {
        return getIntegers().read(0);
    }

    public void setEntityId(int value) {
        getIntegers().write(0, value);
    }

    public UUID getPlayerUuid() {
        return getUUIDs().read(0);
    }

    public void setPlayerUuid(UUID value) {
        getUUIDs().write(0, value);
    }

    public void setPosition(Vector value) {
        // Fixed point in 1/32 block, floored: x 2.5 gives 80, y 64 gives 2048, x -0.01 gives -1.
        getIntegers().write(1, (int) Math.floor(value.getX() * 32)).write(2, (int) Math.floor(value.getY() * 32)).write(3, (int) Math.floor(value.getZ() * 32));
    }

    public void setYaw(float value) {
        // 256 steps per turn: 90 gives 64, and 270 gives 192, which the byte cast wraps to -64.
        getBytes().write(0, (byte) (value * 256 / 360));
    }

    public void setPitch(float value) {
        getBytes().write(1, (byte) (value * 256 / 360));
    }

    public void setMetadata(WrappedDataWatcher value) {
        getDataWatcherModifier().write(0, value);
    }
}
