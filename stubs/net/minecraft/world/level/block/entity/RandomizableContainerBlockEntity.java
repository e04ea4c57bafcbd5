// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class RandomizableContainerBlockEntity {
	public ResourceLocation lootTable;

	public static void m_222766_(Level level, RandomSource random, BlockPos pos, ResourceLocation lootTable) {
		// Ignores random; Minecraft's also sets a loot seed from it.
		if (level.blockEntities.get(pos) != null) level.blockEntities.get(pos).lootTable = lootTable;
	}
}
