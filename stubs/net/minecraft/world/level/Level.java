// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Level {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final Map<BlockPos, RandomizableContainerBlockEntity> blockEntities = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public boolean f_46443_;

	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

	public void m_46597_(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.m_60734_() instanceof ChestBlock) blockEntities.put(pos, new RandomizableContainerBlockEntity());
	}

	public void m_7967_(Entity entity) { entities.add(entity); }

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return entities.stream().filter(e -> type.isInstance(e) && e.m_20191_().intersects(box)).map(type::cast).toList();
	}

	/**
	 * Ticks all entities, then posts one player tick per player, without Forge's start and end
	 * phases.
	 */
	public void tick() {
		for (Entity e : List.copyOf(entities)) if (entities.contains(e)) e.m_8119_();
		for (Entity e : List.copyOf(entities)) if (e instanceof Player p) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(p));
	}
}
