/*
 * Loads the plugin through the stub server, then each test drives one stub player's attacks, aura
 * hits on the spawned fake, moves, ticks or quit, and checks the packets that player received and
 * the plugin's static collections.
 */
package de.pritaRa.AntiKillaura;

import static de.pritaRa.AntiKillaura.AntiKillaura.*;
import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;

public class AntiKillauraTest
{
    /**
     * The static collections outlive each test, so every test uses its own name and new Player
     * objects, whose random UUIDs keep the entries apart.
     */
    @BeforeClass
    public static void enable() throws Exception {
        Bukkit.enable();
    }

    @Test
    public void attackShowsFakeBehind() {
        Player p = new Player("a", 0.5, 64, 0.3, 90);
        p.attack(0);
        Bukkit.tick(10);
        p.attack(0);
        // The fake's ints 80, 2048 and 9 are 2.5, 64 and 0.3 times 32, floored: the attacker's
        // spot minus getVector at yaw 90, which is (-2, 0, 0). The backreference requires the
        // destroy to name the first fake's id, and the later spawn comes from the second attack.
        assertTrue(p.sent.toString().matches("\\[NAMED_ENTITY_SPAWN .*ints=\\[(\\d+), 80, 2048, 9].*0=32.*ADD_PLAYER.*NAMED_ENTITY_SPAWN.*REMOVE_PLAYER.*, ENTITY_DESTROY \\{intArrays=\\[\\[\\1]]}, NAMED_ENTITY_SPAWN.*"));
        assertEquals(0, (int) checkamount.get(p));
    }

    @Test
    public void hitCounts() {
        Player p = new Player("b", 0, 64, 0, 0);
        p.attack(0);
        p.attack(1);
        p.aura();
        Bukkit.tick(10);
        // After a check in which the fake was hit, five packets were sent, the last destroying it,
        // and the count is 1.
        assertTrue(p.sent.get(4).toString().startsWith("ENTITY_DESTROY") && p.sent.size() == 5 && hacker.contains(p) && checkamount.get(p) == 1);
    }

    @Test
    public void fifthFailBans() {
        Player p = new Player("c", 0, 64, 0, 0);
        for (int i = 0; i < 5; i++) {
            // The stub Player records a plugin message as the channel name followed by each UTF
            // string, so this text must not show up before the fifth round.
            assertFalse(p.sent.contains("AntiKillaura setBannedKillaura c"));
            p.attack(0);
            p.aura();
            Bukkit.tick(10);
        }
        assertTrue(p.sent.contains("AntiKillaura setBannedKillaura c"));
        assertFalse(hacker.contains(p) || checkamount.containsKey(p));
    }

    @Test
    public void walkingForwardLeavesHacker2() throws Exception {
        Player p = new Player("d", 0.5, 64, 0.3, 0), q = new Player("e", 0.5, 64, 0.3, -315);
        p.attack(0);
        q.attack(0);
        // p, at yaw 0, is still in hacker2 after these two moves and leaves once z reaches 1.5;
        // q's yaw of -315 is the same heading as 45.
        p.move(0.5, 0.9);
        p.move(1.5, 0.9);
        assertTrue(hacker2.contains(p));
        p.move(1.5, 1.5);
        q.move(-0.5, 1.5);
        assertFalse(hacker2.contains(p) || hacker2.contains(q));
    }

    @Test
    public void quitDropsState() throws Exception {
        Player p = new Player("f", 0, 64, 0, 0);
        p.attack(0);
        p.aura();
        Bukkit.tick(10);
        p.attack(0);
        // The second attack starts a new check, so quit also has an entry in running to drop.
        p.quit();
        assertFalse(running.containsKey(p.getUniqueId()) || hacker.contains(p) || hacker2.contains(p) || checkamount.containsKey(p));
    }
}
