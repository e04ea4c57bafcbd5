/*
 * Checks the mod's registration, config, spawning, movement, saving, popping and chest behaviour
 * by driving it on a ServerLevel built in code. The mod is loaded once for the class from a
 * temporary game directory whose config sets float height 7 and an out-of-range speed. SETTINGS is
 * static, so a value one test sets stays for every test run after it.
 */
package com.calrolix.balloonbox;

import static com.calrolix.balloonbox.entities.ModEntityTypes.BALLOON;
import static com.calrolix.balloonbox.entities.entity.BalloonEntity.*;
import static com.calrolix.balloonbox.util.ConfigHandler.SETTINGS;
import static org.junit.jupiter.api.Assertions.*;

import com.calrolix.balloonbox.entities.entity.BalloonEntity;
import java.nio.file.*;
import java.util.List;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class BalloonBoxTest {
	/**
	 * GROUND holds the stone; ABOVE is where landed or placed chests are looked up.
	 */
	static final BlockPos GROUND = new BlockPos(0, 0, 0), ABOVE = new BlockPos(0, 1, 0);
	static Path config;
	ServerLevel level = new ServerLevel();

	@BeforeAll
	static void loadModWithFloatHeight7AndSpeedOutOfRange() throws Exception {
		// The loader is given <temp>/game and resolves config/balloonbox-common.toml under it from
		// the mod id, which is this same file.
		config = Files.createDirectories(Files.createTempDirectory("game").resolve("config")).resolve("balloonbox-common.toml");
		Files.writeString(config, "[\"Balloon Settings\"]\n\"Average Block Height Balloons Float Above the Ground\" = 7\n\"Max Balloon Movement Speed\" = 99\n");
		ModLoader.load("com.calrolix.balloonbox", config.getParent().getParent());
	}

	BalloonEntity spawn() {
		level.m_46597_(GROUND, Blocks.STONE.m_49966_());
		BalloonEntity balloon = BALLOON.get().create(level);
		balloon.m_6021_(0, 1, 0);
		balloon.m_6518_(level, null, MobSpawnType.NATURAL, null, null);
		level.m_7967_(balloon);
		return balloon;
	}

	/**
	 * A negative type leaves out the balloonTYPE tag, as on a plain chest.
	 */
	static ItemStack chest(int balloonType) {
		ItemStack stack = new ItemStack(Items.f_42009_, 1);
		if (balloonType >= 0) stack.m_41784_().m_128405_("balloonTYPE", balloonType);
		return stack;
	}

	static ResourceLocation lootTable(int type) {
		return new ResourceLocation("balloonbox", "chests/balloon_chest_" + List.of("red", "blue", "green", "yellow", "pink", "rare").get(type));
	}

	/** Entities left after a player's tick. */
	int land(ItemStack stack, Block ground) {
		// A fresh level keeps earlier entities out of the count; with the player in it, one tick
		// posts one player tick event. Two means the item is still beside the player, one means it
		// was taken.
		level = new ServerLevel();
		level.m_46597_(GROUND, ground.m_49966_());
		level.m_7967_(new ItemEntity(level, 0, 1, 0, stack));
		level.m_7967_(new Player(level));
		level.tick();
		return level.entities.size();
	}

	@Test
	void startRegistersTheBalloonWithItsAttributesAndRenderer() {
		assertSame(BALLOON.get(), ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation("balloonbox", "balloon")));
		BalloonEntity balloon = spawn();
		assertEquals(1.0, EntityAttributeCreationEvent.ATTRIBUTES.get(BALLOON.get()).get(Attributes.f_22276_));
		for (int type = 0; type < 6; type++) {
			balloon.setBalloonType(type);
			assertEquals(TEXTURE_BY_TYPE.get(type), EntityRenderers.create(BALLOON.get()).render(balloon));
		}
	}

	@Test
	void configFileIsCompletedAndItsFloatHeightLiftsNewBalloons() throws Exception {
		String file = Files.readString(config);
		// The two entries written plus four filled in by the spec make six; 99 is out of range and
		// comes back as 3.
		assertEquals(6, file.lines().filter(line -> line.contains(" = ")).count());
		assertTrue(file.contains("\"Max Balloon Movement Speed\" = 3"));
		// 8 is the float height 7 above y 1, the top of the stone at y 0.
		assertEquals(8, spawn().m_20186_());
	}

	@Test
	void spawnRollsTypeAndDrift() {
		// Chance 100 must give the rare type, and max speed 1 limits each drift to -1 or 0.
		SETTINGS.rareChance.set(100);
		SETTINGS.maxFloatSpeed.set(1);
		BalloonEntity rare = spawn();
		assertEquals(TYPE_RARE, rare.getBalloonType());
		assertTrue(List.of(-1, 0).containsAll(List.of(rare.getXMovementSpeed(), rare.getZMovementSpeed())));
		SETTINGS.rareBalloon.set(false);
		SETTINGS.maxFloatSpeed.set(0);
		BalloonEntity plain = spawn();
		assertTrue(plain.getBalloonType() < TYPE_RARE);
		assertEquals(List.of(0, 0), List.of(plain.getXMovementSpeed(), plain.getZMovementSpeed()));
	}

	@Test
	void balloonSinksOverAirRisesOverGroundAndDrifts() {
		SETTINGS.maxFloatSpeed.set(1);
		BalloonEntity balloon = spawn();
		level.tick();
		// From 8, one tick lowers y by 0.015 and moves x by drift times 0.01 plus 0.01, so x is 0
		// for drift -1 and 0.01 for drift 0; the next tick is back at 8.
		assertEquals(7.985, balloon.m_20186_(), 1e-6);
		assertEquals(balloon.getXMovementSpeed() * 0.01 + 0.01, balloon.m_20185_(), 1e-6);
		level.tick();
		assertEquals(8, balloon.m_20186_(), 1e-6);
	}

	@Test
	void typeAndDriftSurviveSaveAndLoadAndAnOutOfRangeTypeIsRerolled() {
		SETTINGS.maxFloatSpeed.set(0);
		BalloonEntity balloon = spawn(), loaded = BALLOON.get().create(level);
		balloon.setBalloonType(TYPE_PINK);
		CompoundTag tag = balloon.save();
		loaded.m_7378_(tag);
		assertEquals(List.of(TYPE_PINK, 0, 0), List.of(loaded.getBalloonType(), loaded.getXMovementSpeed(), loaded.getZMovementSpeed()));
		// The entity saves under BalloonType, unlike the item tag balloonTYPE; 9 is out of range,
		// so loading rerolls it.
		tag.m_128405_("BalloonType", 9);
		loaded.m_7378_(tag);
		assertTrue(loaded.getBalloonType() <= TYPE_RARE);
	}

	@Test
	void hurtBalloonPopsIntoOneBalloonChestOfItsType() {
		BalloonEntity balloon = spawn();
		balloon.hurt();
		ItemStack stack = ((ItemEntity) level.entities.get(0)).m_32055_();
		// The balloon is gone, leaving one chest item of count 1 named Balloon Chest.
		assertEquals(List.of(1, Items.f_42009_, 1, "Balloon Chest"), List.of(level.entities.size(), stack.m_41720_(), stack.count, stack.hoverName.text()));
		assertEquals(balloon.getBalloonType(), stack.m_41784_().m_128451_("balloonTYPE"));
	}

	@Test
	void landedBalloonChestBecomesAChestWithItsTypesLootUnlessOnPlantsOrWaterOrLost() {
		for (int type = 0; type < 6; type++) {
			land(chest(type), Blocks.STONE);
			// Each type's table must also exist as JSON on the test class path.
			assertEquals(lootTable(type), level.blockEntities.get(ABOVE).lootTable);
			assertNotNull(getClass().getResource("/data/balloonbox/loot_tables/" + lootTable(type).path() + ".json"));
		}
		// With water loss off, these four grounds, and an untagged chest on stone, all leave the
		// item in place (two entities).
		SETTINGS.loseChestWater.set(false);
		for (Block ground : List.of(Blocks.f_50034_, Blocks.f_50359_, Blocks.f_50037_, Blocks.f_49990_)) assertEquals(2, land(chest(0), ground));
		assertEquals(2, land(chest(-1), Blocks.STONE));
		// With water loss on, a balloon chest vanishes on f_49990_ and f_49991_, while a plain
		// item on f_49990_ stays.
		SETTINGS.loseChestWater.set(true);
		assertEquals(1, land(chest(0), Blocks.f_49990_));
		assertEquals(1, land(chest(0), Blocks.f_49991_));
		assertEquals(2, land(new ItemStack(new Item(), 1), Blocks.f_49990_));
	}

	@Test
	void chestPlacedFromABalloonChestGetsItsTypesLootTable() {
		Player player = new Player(level);
		for (int type = -1; type < 6; type++) {
			player.mainHand = chest(type);
			// Setting the chest again makes a new block entity, so no table carries over between
			// passes and type -1 must stay null.
			level.m_46597_(ABOVE, Blocks.f_50087_.m_49966_());
			MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(ABOVE, Blocks.f_50087_.m_49966_(), player));
			assertEquals(type < 0 ? null : lootTable(type), level.blockEntities.get(ABOVE).lootTable);
		}
	}
}
