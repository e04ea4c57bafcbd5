/*
 * Registers the balloon entity type in the balloonbox namespace through a deferred register. It
 * supplies the type's attribute set when the attribute creation event fires on the mod bus, and
 * binds a renderer to it. Both handlers call BALLOON.get(), which resolves only after the register
 * has been attached to the mod event bus and its entries created.
 */
package com.calrolix.balloonbox.entities;

import com.calrolix.balloonbox.entities.client.renderers.BalloonRenderer;
import com.calrolix.balloonbox.entities.entity.BalloonEntity;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "balloonbox", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntityTypes {
	
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "balloonbox");
	
	
	/**
	 * The builder sits in a supplier, so the type is only built when the registry fires. The
	 * string passed last uses the same namespace and path as the registry entry.
	 */
	public static final RegistryObject<EntityType<BalloonEntity>> BALLOON =
			ENTITIES.register("balloon", () -> EntityType.Builder.m_20704_(BalloonEntity::new, MobCategory.CREATURE)
					.m_20699_(0.8F, 1.2F).m_20712_(new ResourceLocation("balloonbox", "balloon").toString()));
	
	
	@SubscribeEvent
    public static void setEntityAttributeEvent(EntityAttributeCreationEvent event){
        // BALLOON.get() resolves here because attribute creation follows entity registration. The
        // supplier comes from BalloonEntity.createAttributes.
        event.put(BALLOON.get(), BalloonEntity.createAttributes());
    }
	
	public static void entityRender(){
		// Binds the BalloonRenderer constructor to the registered type. Calling this before entity
		// registration would make BALLOON.get() fail.
		EntityRenderers.m_174036_(BALLOON.get(), BalloonRenderer::new);
	}
}
