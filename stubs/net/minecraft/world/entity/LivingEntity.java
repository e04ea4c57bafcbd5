// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
	public ItemStack mainHand;

	public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

	public ItemStack m_21205_() { return mainHand; }
	/**
	 * Only posts the event; Minecraft's hurt also applies damage.
	 */
	public void hurt() { MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this)); }
}
