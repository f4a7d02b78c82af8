/*
 * Takes a player off AntiKillaura.hacker2 when a move changes their block coordinates with the
 * sign pattern paired to the direction string from AntiKillaura.getDirection. Nothing here adds
 * players to that set.
 */
package de.pritaRa.AntiKillaura.Listener;

import de.pritaRa.AntiKillaura.AntiKillaura;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMoveListener implements Listener
{
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e)
    {
        Player p = e.getPlayer();

        // Each test compares the from value minus the to value of block X or Z, so a move inside
        // one block gives zero and never matches. For example, with "E" and X going from 10 to 9,
        // the difference is 1, which is above 0, so the player is removed. Diagonal directions
        // need both axes to match.
        if ("N".equals(AntiKillaura.getDirection(p)) && e.getFrom().getBlockZ() - e.getTo().getBlockZ() < 0)
            AntiKillaura.hacker2.remove(p);


        if ("NE".equals(AntiKillaura.getDirection(p)) && e.getFrom().getBlockX() - e.getTo().getBlockX() > 0 && e.getFrom().getBlockZ() - e.getTo().getBlockZ() < 0)
            AntiKillaura.hacker2.remove(p);


        if ("E".equals(AntiKillaura.getDirection(p)) && e.getFrom().getBlockX() - e.getTo().getBlockX() > 0)
            AntiKillaura.hacker2.remove(p);


        if ("SE".equals(AntiKillaura.getDirection(p)) && e.getFrom().getBlockX() - e.getTo().getBlockX() > 0 && e.getFrom().getBlockZ() - e.getTo().getBlockZ() > 0)
            AntiKillaura.hacker2.remove(p);


        if ("S".equals(AntiKillaura.getDirection(p)) && e.getFrom().getBlockZ() - e.getTo().getBlockZ() > 0)
            AntiKillaura.hacker2.remove(p);


        if ("SW".equals(AntiKillaura.getDirection(p)) && e.getFrom().getBlockX() - e.getTo().getBlockX() < 0 && e.getFrom().getBlockZ() - e.getTo().getBlockZ() > 0)
            AntiKillaura.hacker2.remove(p);


        if ("W".equals(AntiKillaura.getDirection(p)) && e.getFrom().getBlockX() - e.getTo().getBlockX() < 0)
            AntiKillaura.hacker2.remove(p);


        if ("NW".equals(AntiKillaura.getDirection(p)) && e.getFrom().getBlockX() - e.getTo().getBlockX() < 0 && e.getFrom().getBlockZ() - e.getTo().getBlockZ() < 0)
            AntiKillaura.hacker2.remove(p);
    }
}
