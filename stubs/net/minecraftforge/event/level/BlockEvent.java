// Forge stand-in.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	public static class EntityPlaceEvent extends BlockEvent {
		private final BlockPos pos;
		private final BlockState placedBlock;
		private final Entity entity;

		/**
		 * Takes a state, not Forge's block snapshot, and can't be cancelled.
		 */
		public EntityPlaceEvent(BlockPos pos, BlockState placedBlock, Entity entity) { this.pos = pos; this.placedBlock = placedBlock; this.entity = entity; }

		public BlockPos getPos() { return pos; }
		public BlockState getPlacedBlock() { return placedBlock; }
		public Entity getEntity() { return entity; }
	}
}
