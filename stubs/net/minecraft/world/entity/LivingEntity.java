// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
	public final AttributeSupplier attributes;
	public ItemStack mainHand;

	public LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
		attributes = EntityAttributeCreationEvent.ATTRIBUTES.get(type);
	}

	public ItemStack m_21205_() { return mainHand; }
	public void hurt() { MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this)); }
}
