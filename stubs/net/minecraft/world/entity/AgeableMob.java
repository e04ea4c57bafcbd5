// Minecraft stand-in, with Mob's members here.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public abstract class AgeableMob extends LivingEntity {
	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
		// Runs even client-side, unlike Minecraft.
		m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder(); }
	protected void m_8099_() {}
	public boolean m_6573_(Player player) { return true; }
	public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner);

	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawnData, CompoundTag dataTag) {
		// Returns spawnData unchanged; Minecraft replaces null with group data.
		return spawnData;
	}
}
