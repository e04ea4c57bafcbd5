/*
 * Loads the mod through ModLoader, with the working directory as game directory, and drives it on
 * a ServerLevel built in code, printing what happens. Four balloons spawn over a stone floor and
 * tick 100 times. Each is then reported beside a copy reloaded from its save, and hurt into a
 * dropped chest item. One item goes to a player's hand; the rest fall for 100 more ticks, and the
 * landed and hand-placed chests are printed with their loot tables.
 */
package example;

import static com.calrolix.balloonbox.entities.ModEntityTypes.BALLOON;

import com.calrolix.balloonbox.entities.entity.BalloonEntity;
import java.nio.file.Path;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;

public class BalloonBoxExample {
	public static void main(String[] args) throws Exception {
		ModLoader.load("com.calrolix.balloonbox", Path.of(""));
		ServerLevel level = new ServerLevel();
		// Stone spans x and z from -30 to 30 at y 0, so every balloon starts over ground.
		for (int x = -30; x <= 30; x++) for (int z = -30; z <= 30; z++) level.m_46597_(new BlockPos(x, 0, z), Blocks.STONE.m_49966_());
		for (int x = -9; x <= 9; x += 6) {
			BalloonEntity balloon = BALLOON.get().create(level);
			balloon.m_6021_(x, 1, 0);
			balloon.m_6518_(level, null, MobSpawnType.NATURAL, null, null);
			level.m_7967_(balloon);
		}
		for (int t = 0; t < 100; t++) level.tick();
		// Iterates over a copy because hurt swaps each balloon for an item in this same list.
		for (Object entity : level.entities.toArray()) {
			BalloonEntity balloon = (BalloonEntity) entity;
			BalloonEntity reloaded = BALLOON.get().create(level);
			reloaded.m_7378_(balloon.save());
			System.out.printf("balloon type %d (%d when reloaded) at %s, drift %d %d, texture %s%n", balloon.getBalloonType(), reloaded.getBalloonType(),
					balloon.m_20183_(), balloon.getXMovementSpeed(), balloon.getZMovementSpeed(), EntityRenderers.create(BALLOON.get()).render(balloon));
			balloon.hurt();
		}
		Player player = new Player(level);
		// Taking the first item out of the level keeps it from landing; its stack is the one
		// placed by hand below.
		player.mainHand = ((ItemEntity) level.entities.remove(0)).m_32055_();
		level.m_7967_(player);
		for (int t = 0; t < 100; t++) level.tick();
		level.blockEntities.forEach((at, chest) -> System.out.println("chest landed at " + at + " with loot " + chest.lootTable));
		BlockPos pos = new BlockPos(0, 1, 5);
		level.m_46597_(pos, Blocks.f_50087_.m_49966_());
		MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(pos, Blocks.f_50087_.m_49966_(), player));
		System.out.println("chest placed by hand with loot " + level.blockEntities.get(pos).lootTable);
	}
}
