// Stand-in host: loads a mod as the game does.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	/**
	 * Scans only class directories, not jars, and runs just these steps in order, where FML scans
	 * mod files and posts many more lifecycle events.
	 */
	public static void load(String modPackage, Path gameDir) throws Exception {
		IEventBus modBus = FMLJavaModLoadingContext.modEventBus = new IEventBus();
		ClassLoader loader = ModLoader.class.getClassLoader();
		String dir = modPackage.replace('.', '/'), modid = null;
		for (URL url : Collections.list(loader.getResources(dir))) {
			for (Path file : Files.walk(Path.of(url.toURI())).filter(f -> f.toString().endsWith(".class")).toList()) {
				String path = file.toString();
				Class<?> c = Class.forName(path.substring(path.lastIndexOf(dir), path.length() - 6).replace('/', '.'), false, loader);
				Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
				if (c.isAnnotationPresent(Mod.class)) {
					modid = c.getAnnotation(Mod.class).value();
					c.getConstructor().newInstance();
				}
			}
		}
		modBus.post(new RegisterEvent());
		modBus.post(new EntityAttributeCreationEvent());
		for (ForgeConfigSpec spec : ModLoadingContext.commonConfigs) spec.load(Files.createDirectories(gameDir.resolve("config")).resolve(modid + "-common.toml"));
		modBus.post(new FMLClientSetupEvent());
	}
}
