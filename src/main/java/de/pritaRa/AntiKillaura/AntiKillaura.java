/*
 * Watches incoming USE_ENTITY packets and keeps at most one AuraCheck per player in running, keyed
 * by UUID. An attack with no check running gives the player a count of 0 in checkamount if they
 * have none, adds them to hacker2 and starts a check. Attacks made while that check runs only pass
 * their target entity id to markAsKilled. remove() ends a check so the next attack starts a new
 * one, and getVector and getDirection turn the yaw into an offset or a compass label.
 */
package de.pritaRa.AntiKillaura;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;

import de.pritaRa.AntiKillaura.Listener.PlayerMoveListener;
import de.pritaRa.AntiKillaura.Listener.PlayerQuitListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class AntiKillaura extends JavaPlugin
{
    public static AntiKillaura plugin;
    public static final Random RANDOM = new Random();
    public static HashMap<UUID, AuraCheck> running = new HashMap<>();
    /**
     * Keyed by the Player object, not the UUID; putIfAbsent below keeps the count from earlier
     * checks.
     */
    public static HashMap<Player, Integer> checkamount = new HashMap<>();
    public static ArrayList<Player> hacker = new ArrayList<>();
    public static ArrayList<Player> hacker2 = new ArrayList<>();

    @Override
    public void onEnable() {
        plugin = this;
        Bukkit.getPluginManager().registerEvents(new PlayerMoveListener(), this);
        Bukkit.getPluginManager().registerEvents(new PlayerQuitListener(), this);
        // Bukkit rejects plugin messages on a channel that is not registered as outgoing.
        Bukkit.getMessenger().registerOutgoingPluginChannel(this, "AntiKillaura");
        ProtocolLibrary.getProtocolManager().addPacketListener(new PacketAdapter(this, PacketType.Play.Client.USE_ENTITY) {
            @Override
            public void onPacketReceiving(PacketEvent event) {
                Player player = event.getPlayer();
                AuraCheck check = running.get(player.getUniqueId());
                if (check != null) {
                    // Field 0 is the attacked entity's id.
                    check.markAsKilled(event.getPacket().getIntegers().read(0));
                    return;
                }
                checkamount.putIfAbsent(player, 0);
                if (!hacker2.contains(player)) hacker2.add(player);
                check = new AuraCheck(AntiKillaura.this, player);
                running.put(player.getUniqueId(), check);
                check.check();
            }
        });
    }

    public void remove(UUID uuid) {
        running.remove(uuid);
    }

    // The way the player faces, two blocks long: yaw 0 faces +Z, yaw 90 faces -X.
    public static Vector getVector(Player player) {
        double yaw = Math.toRadians(player.getLocation().getYaw());
        return new Vector(-Math.sin(yaw) * 2, 0, Math.cos(yaw) * 2);
    }

    public static String getDirection(Player player) {
        // Java's % keeps the sign, so this maps any yaw into [0, 360): -90 becomes 270, and (270 +
        // 22.5) / 45 = 6.5 truncates to 6, W; index 8 repeats N for 337.5 up to 360.
        float yaw = (player.getLocation().getYaw() % 360 + 360) % 360;
        return new String[] { "N", "NE", "E", "SE", "S", "SW", "W", "NW", "N" }[(int) ((yaw + 22.5) / 45)];
    }
}
