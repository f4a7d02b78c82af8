/*
 * On quit, drops the player from the running map and from the hacker, hacker2 and checkamount
 * collections, so a rejoining player's tally starts again at zero.
 */
package de.pritaRa.AntiKillaura.Listener;

import de.pritaRa.AntiKillaura.AntiKillaura;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener implements Listener
{
    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e)
    {
        Player p = e.getPlayer();
        if (AntiKillaura.running.containsKey(p.getUniqueId())) AntiKillaura.running.remove(p.getUniqueId());
        AntiKillaura.hacker.remove(p);
        AntiKillaura.hacker2.remove(p);
        AntiKillaura.checkamount.remove(p);
    }
}
