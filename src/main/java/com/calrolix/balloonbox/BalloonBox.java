/*
 * Entry point the loader builds once after finding the @Mod class. The constructor registers the
 * entity types and the common config, starts GeckoLib and subscribes this instance to the mod bus,
 * so its non-static clientSetup runs at client setup and calls ModEntityTypes.entityRender.
 */
package com.calrolix.balloonbox;

import com.calrolix.balloonbox.entities.ModEntityTypes;
import com.calrolix.balloonbox.util.ConfigHandler;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import software.bernie.geckolib3.GeckoLib;

@Mod("balloonbox")
public class BalloonBox {
	
	public BalloonBox() {
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		ModEntityTypes.ENTITIES.register(modEventBus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigHandler.spec);
		GeckoLib.initialize();
		modEventBus.register(this);
	}
	
	@SubscribeEvent
	public void clientSetup(FMLClientSetupEvent event) {
		ModEntityTypes.entityRender();
	}
}
