// Forge stand-in.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
	public static class PlayerTickEvent extends TickEvent {
		public final Player player;

		/**
		 * No phase here; Forge posts start and end.
		 */
		public PlayerTickEvent(Player player) { this.player = player; }
	}
}
