// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
	protected final RandomSource f_19796_ = new RandomSource();
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	public Level f_19853_;
	private final EntityType<?> type;
	private double x, y, z, dx, dy, dz;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		f_19853_ = level;
		m_8097_();
	}

	protected void m_8097_() {}
	public void m_7380_(CompoundTag tag) {}
	public void m_7378_(CompoundTag tag) {}
	/**
	 * Writes only subclass data; Minecraft's save also writes id, position and motion.
	 */
	public CompoundTag save() { CompoundTag tag = new CompoundTag(); m_7380_(tag); return tag; }
	public void m_8119_() { m_6021_(x + dx, y + dy, z + dz); }
	public void m_146870_() { f_19853_.entities.remove(this); }
	public BlockPos m_20183_() { return new BlockPos(x, y, z); }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public void m_20334_(double dx, double dy, double dz) { this.dx = dx; this.dy = dy; this.dz = dz; }
	public void m_6021_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public RandomSource m_217043_() { return f_19796_; }
	public AABB m_20191_() {
		double r = type.width() / 2;
		return new AABB(x - r, y, z - r, x + r, y + type.height(), z + r);
	}
}
