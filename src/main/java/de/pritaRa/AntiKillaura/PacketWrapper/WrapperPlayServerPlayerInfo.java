/*
 * Server player-list packet whose setters fill its action slot and its list of PlayerInfoData
 * entries; the client applies that action to each entry.
 */
package de.pritaRa.AntiKillaura.PacketWrapper;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.wrappers.EnumWrappers;
import com.comphenix.protocol.wrappers.PlayerInfoData;

import java.util.List;

public class WrapperPlayServerPlayerInfo extends AbstractPacket
{
    public WrapperPlayServerPlayerInfo() {
        super(PacketType.Play.Server.PLAYER_INFO);
    }

    public void setAction(EnumWrappers.PlayerInfoAction value) {
        getPlayerInfoAction().write(0, value);
    }

    public void setData(List<PlayerInfoData> value) {
        getPlayerInfoDataLists().write(0, value);
    }
}
