// Minecraft stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack stack;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(new EntityType<>(null, 0.25F, 0.25F), level);
		m_6021_(x, y, z);
		this.stack = stack;
	}

	public ItemStack m_32055_() { return stack; }

	/**
	 * Falls a whole block per level tick over air, not under Minecraft's gravity.
	 */
	public void m_8119_() {
		if (f_19853_.m_8055_(m_20183_().m_7495_()).m_60795_()) m_6021_(m_20185_(), Math.floor(m_20186_()) - 1, m_20189_());
	}
}
