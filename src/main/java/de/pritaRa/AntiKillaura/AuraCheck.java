/*
 * Runs a bait test against one player. check spawns a named entity near them with a random id,
 * briefly announces and then withdraws a matching player-info entry, and records the id as unhit.
 * markAsKilled marks an id as hit and destroys it. Ten ticks later putKilled counts the hits and
 * clears the record. A nonzero count raises the player's tally in AntiKillaura.checkamount and
 * adds them to AntiKillaura.hacker. entitiesSpawned is the state that links these calls.
 */
package de.pritaRa.AntiKillaura;

import com.comphenix.protocol.wrappers.EnumWrappers;
import com.comphenix.protocol.wrappers.PlayerInfoData;
import com.comphenix.protocol.wrappers.WrappedChatComponent;
import com.comphenix.protocol.wrappers.WrappedDataWatcher;
import com.comphenix.protocol.wrappers.WrappedGameProfile;
import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import de.pritaRa.AntiKillaura.PacketWrapper.WrapperPlayServerEntityDestroy;
import de.pritaRa.AntiKillaura.PacketWrapper.WrapperPlayServerNamedEntitySpawn;
import de.pritaRa.AntiKillaura.PacketWrapper.WrapperPlayServerPlayerInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class AuraCheck
{
    private final AntiKillaura plugin;
    /**
     * Maps each bait entity id to whether it has been hit. putKilled empties it, so markAsKilled
     * ignores any hit that arrives after evaluation.
     */
    private HashMap<Integer, Boolean> entitiesSpawned = new HashMap<Integer, Boolean>();
    private Player checked;

    public AuraCheck(AntiKillaura plugin, Player checked) {
        this.plugin = plugin;
        this.checked = checked;
    }

    public void check() {
        for (int i = 0; i < 1; i++) {
            WrapperPlayServerNamedEntitySpawn wrapper = getWrapper(this.checked.getLocation().subtract(AntiKillaura.getVector(this.checked)).toVector(), this.plugin);
            this.entitiesSpawned.put(wrapper.getEntityId(), false);
            wrapper.sendPacket(this.checked);
            // The spawn packet is sent both before and after the ADD_PLAYER info, and
            // REMOVE_PLAYER follows at once, so the profile entry exists only briefly while the
            // entity stays.
            WrapperPlayServerPlayerInfo infoWrapper = getInfoWrapper(wrapper.getPlayerUuid(), EnumWrappers.PlayerInfoAction.ADD_PLAYER);
            infoWrapper.sendPacket(this.checked);
            wrapper.sendPacket(this.checked);
            this.entitiesSpawned.put(wrapper.getEntityId(), false);
            WrapperPlayServerPlayerInfo removeInfoWrapper = getInfoWrapper(wrapper.getPlayerUuid(), EnumWrappers.PlayerInfoAction.REMOVE_PLAYER);
            removeInfoWrapper.sendPacket(this.checked);
        }
        // Evaluate hits on the fake entities after 10 ticks
        Bukkit.getScheduler().runTaskLater(this.plugin, new Runnable(){
            @Override
            public void run() {
                // result always holds the checked player as a key, because putKilled puts that key
                // before returning.
                HashMap<Player, Integer> result = AuraCheck.this.putKilled();
                AuraCheck.this.plugin.remove(AuraCheck.this.checked.getUniqueId());
                if (result.get(AuraCheck.this.checked) != 0) {
                	AntiKillaura.checkamount.put(AuraCheck.this.checked, AntiKillaura.checkamount.getOrDefault(AuraCheck.this.checked, 0) + 1);
                	if(!AntiKillaura.hacker.contains(AuraCheck.this.checked)) {
                		AntiKillaura.hacker.add(AuraCheck.this.checked);
                	}
                	// Counting starts at 1 on the first flagged check. Only when the tally reaches
                	// 5 while the player is online are the list entry and tally cleared and a
                	// setBannedKillaura message naming the player sent on the AntiKillaura
                	// channel.
                	if (AuraCheck.this.checked.isOnline() && AntiKillaura.checkamount.get(AuraCheck.this.checked) == 5) {
            		    	AntiKillaura.hacker.remove(AuraCheck.this.checked);
            		    	AntiKillaura.checkamount.remove(AuraCheck.this.checked);
                		    	ByteArrayDataOutput out = ByteStreams.newDataOutput();
                            out.writeUTF("setBannedKillaura");
                            out.writeUTF(AuraCheck.this.checked.getName());
                            AuraCheck.this.checked.sendPluginMessage(AntiKillaura.plugin, "AntiKillaura", out.toByteArray());
                	}
                }
            }
        }, 10L);
    }

    /**
     * Ids not spawned by this check are ignored. A hit entity is destroyed on the client at once,
     * and repeat hits leave the value true, so they add nothing to the count.
     */
    public void markAsKilled(Integer value) {
        if (this.entitiesSpawned.containsKey(value)) {
            this.entitiesSpawned.put(value, true);
            kill(value).sendPacket(this.checked);
        }
    }

    /**
     * Counts true entries and sends a destroy packet for each unhit one while the player is
     * online. For example, one spawned entity that was hit yields a map of the player to 1 and
     * sends no destroy packet.
     */
    public HashMap<Player, Integer> putKilled() {
        int killed = 0;
        for (Map.Entry<Integer, Boolean> entry : this.entitiesSpawned.entrySet()) {
            if (entry.getValue())
                ++killed;
            else
                if (this.checked.isOnline()) kill(entry.getKey()).sendPacket(this.checked);
        }
        this.entitiesSpawned.clear();
        HashMap<Player, Integer> killedentities = new HashMap<Player, Integer>();
        killedentities.put(this.checked, killed);
        return killedentities;
    }

    public static WrapperPlayServerNamedEntitySpawn getWrapper(Vector loc, AntiKillaura plugin)    {
        WrapperPlayServerNamedEntitySpawn wrapper = new WrapperPlayServerNamedEntitySpawn();
        // The entity id is random from 0 to Integer.MAX_VALUE minus one, and a fresh random UUID
        // ties it to the info packets.
        wrapper.setEntityId(AntiKillaura.RANDOM.nextInt(Integer.MAX_VALUE));
        wrapper.setPosition(loc);
        wrapper.setPlayerUuid(UUID.randomUUID());
        wrapper.setYaw(0.0F);
        wrapper.setPitch(-45.0F);

        WrappedDataWatcher watcher = new WrappedDataWatcher();
        watcher.setObject(0, (byte)32);
        watcher.setObject(6, 0.5F);
        watcher.setObject(11, (byte)1);
        wrapper.setMetadata(watcher);
        return wrapper;
    }

    public static WrapperPlayServerPlayerInfo getInfoWrapper(UUID playeruuid, EnumWrappers.PlayerInfoAction action)
    {
        WrapperPlayServerPlayerInfo wrapper = new WrapperPlayServerPlayerInfo();
        wrapper.setAction(action);
        // The profile name and the display text are each a random number from 0 to 19999 followed
        // by "as", such as 4821as. The entry uses latency 1 and survival mode.
        WrappedGameProfile profile = new WrappedGameProfile(playeruuid, new Random().nextInt(20000) + "as");
        PlayerInfoData data = new PlayerInfoData(profile, 1, EnumWrappers.NativeGameMode.SURVIVAL, WrappedChatComponent.fromText(new Random().nextInt(20000) + "as"));
        List<PlayerInfoData> listdata = new ArrayList<>();
        listdata.add(data);
        wrapper.setData(listdata);
        return wrapper;
    }

    /**
     * Builds a destroy packet for just the one given id.
     */
    public static WrapperPlayServerEntityDestroy kill(int entity) {
        WrapperPlayServerEntityDestroy wrapper = new WrapperPlayServerEntityDestroy();
        wrapper.setEntityIds(new int[] { entity });
        return wrapper;
    }
}
