/*
 * Turns a hurt balloon into a tagged chest item, and later turns that item into a placed block
 * with loot. popBalloon copies the balloon's type into the item's tag under balloonTYPE and
 * removes the balloon. On each player tick, chestEvent examines one nearby item entity: it either
 * removes a balloon chest when the block below matches a config-enabled loss check, or replaces it
 * with a block seeded from the loot table for its type. placeChest reads the same tag from the
 * player's stack when a ChestBlock is placed. Type ids follow BalloonEntity's constants.
 */
package com.calrolix.balloonbox.events;

import com.calrolix.balloonbox.entities.entity.BalloonEntity;
import com.calrolix.balloonbox.util.ConfigHandler;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "balloonbox")
public class Events {

	/**
	 * Shared tag key. placeChest relies on this key alone, while chestEvent also checks the item.
	 */
	private static final String BALLOON_TYPE = "balloonTYPE";

	/**
	 * One table per type id 0–5. The id-to-table chain is written out twice, in chestEvent and
	 * placeChest, so a new type needs a branch in both.
	 */
	private static final ResourceLocation RED_BALLOON_LOOT_TABLE = new ResourceLocation("balloonbox", "chests/balloon_chest_red");
	private static final ResourceLocation BLUE_BALLOON_LOOT_TABLE = new ResourceLocation("balloonbox", "chests/balloon_chest_blue");
	private static final ResourceLocation GREEN_BALLOON_LOOT_TABLE = new ResourceLocation("balloonbox", "chests/balloon_chest_green");
	private static final ResourceLocation YELLOW_BALLOON_LOOT_TABLE = new ResourceLocation("balloonbox", "chests/balloon_chest_yellow");
	private static final ResourceLocation PINK_BALLOON_LOOT_TABLE = new ResourceLocation("balloonbox", "chests/balloon_chest_pink");
	private static final ResourceLocation RARE_BALLOON_LOOT_TABLE = new ResourceLocation("balloonbox", "chests/balloon_chest_rare");

	/**
	 * Passed as all three growth amounts for the search box around the player.
	 */
	private static final int chestRange = 30;

	@SubscribeEvent
	public static void popBalloon(LivingHurtEvent event) {
		// Any hurt event on a balloon pops it, whatever the amount. The type is copied into the
		// tag before the balloon is removed, so the item keeps its colour.
		if (event.getEntity() instanceof BalloonEntity balloon) {
			// A hit balloon drops a chest item tagged with its type
			ItemStack itemStack = new ItemStack(Items.f_42009_, 1);
			CompoundTag tag = itemStack.m_41784_();
			tag.m_128405_(BALLOON_TYPE, balloon.getBalloonType());
			itemStack.m_41714_(Component.m_237115_("Balloon Chest"));
			// The item appears offset by 0.5 on X and Z from the balloon's position, at the same
			// Y.
			ItemEntity itemEntity = new ItemEntity(
					balloon.f_19853_,
					balloon.m_20185_() + 0.5D,
					balloon.m_20186_(),
					balloon.m_20189_() + 0.5D,
					itemStack);
			balloon.f_19853_.m_7967_(itemEntity);
			balloon.m_146870_();
		}
	}

	@SubscribeEvent
	public static void chestEvent(TickEvent.PlayerTickEvent event) {

		Player player = event.player;
		Level level = player.f_19853_;
		// Exits when f_46443_ is set, so nothing is removed or placed under that flag.
		if (level.f_46443_) return;
		List<ItemEntity> itemEntities = level.m_45976_(ItemEntity.class, player.m_20191_().m_82377_(chestRange, chestRange, chestRange));

		if (!itemEntities.isEmpty()) {
			// Only one item entity per player per tick, picked with the player's random source, is
			// examined. With several nearby items, each waits for its turn to be picked.
			ItemEntity itemEntity = itemEntities.get(player.m_217043_().m_188503_(itemEntities.size()));
			ItemStack itemStack = itemEntity.m_32055_();
			CompoundTag tag = itemStack.m_41783_();
			// Only balloon chests are lost in water or lava.
			boolean balloonChest = itemStack.m_41720_() == Items.f_42009_ && tag != null && tag.m_128441_(BALLOON_TYPE);
			// Both loss checks look at the block under the item and only apply when their config
			// switch, loseChestWater or loseChestLava, is on. Water is tested first.
			if (balloonChest && level.m_8055_(itemEntity.m_20183_().m_7495_()).m_60713_(Blocks.f_49990_) &&
					ConfigHandler.SETTINGS.loseChestWater.get()) {
				itemEntity.m_146870_();
			}

			else if (balloonChest && level.m_8055_(itemEntity.m_20183_().m_7495_()).m_60713_(Blocks.f_49991_) &&
					ConfigHandler.SETTINGS.loseChestLava.get()) {
				itemEntity.m_146870_();
			}

			else if (itemEntity.m_32055_().m_41720_() == Items.f_42009_ &&
					level.m_8055_(itemEntity.m_20183_().m_7495_()).m_60795_() == false &&
					level.m_8055_(itemEntity.m_20183_().m_7495_()).m_60713_(Blocks.f_49990_) == false &&
					level.m_8055_(itemEntity.m_20183_().m_7495_()).m_60713_(Blocks.f_50034_) == false &&
					level.m_8055_(itemEntity.m_20183_().m_7495_()).m_60713_(Blocks.f_50359_) == false &&
					(level.m_8055_(itemEntity.m_20183_().m_7495_()).m_60713_(Blocks.f_50037_) == false ||
					level.m_8055_(itemEntity.m_20183_().m_7495_()).m_60713_(Blocks.f_50038_))) {
				if (balloonChest) {
					// Turn the landed balloon chest item into a placed chest with loot
					BlockPos chestPos = new BlockPos(itemEntity.m_20183_().m_123341_() + 0.5F, itemEntity.m_20183_().m_123342_(), itemEntity.m_20183_().m_123343_() + 0.5F);
					// Removing the item first keeps later ticks from sampling it again.
					itemEntity.m_146870_();
					level.m_46597_(chestPos, Blocks.f_50087_.m_49966_());
					// Each branch rereads the type from the tag. A type outside 0–5 still places
					// the block but assigns no table.
					if (tag.m_128451_(BALLOON_TYPE) == BalloonEntity.TYPE_RED) {
						RandomizableContainerBlockEntity.m_222766_(
								level,
								player.m_217043_(),
								chestPos,
								RED_BALLOON_LOOT_TABLE);
					}
					else if (tag.m_128451_(BALLOON_TYPE) == BalloonEntity.TYPE_BLUE) {
						RandomizableContainerBlockEntity.m_222766_(
								level,
								player.m_217043_(),
								chestPos,
								BLUE_BALLOON_LOOT_TABLE);
					}
					else if (tag.m_128451_(BALLOON_TYPE) == BalloonEntity.TYPE_GREEN) {
						RandomizableContainerBlockEntity.m_222766_(
								level,
								player.m_217043_(),
								chestPos,
								GREEN_BALLOON_LOOT_TABLE);
					}
					else if (tag.m_128451_(BALLOON_TYPE) == BalloonEntity.TYPE_YELLOW) {
						RandomizableContainerBlockEntity.m_222766_(
								level,
								player.m_217043_(),
								chestPos,
								YELLOW_BALLOON_LOOT_TABLE);
					}
					else if (tag.m_128451_(BALLOON_TYPE) == BalloonEntity.TYPE_PINK) {
						RandomizableContainerBlockEntity.m_222766_(
								level,
								player.m_217043_(),
								chestPos,
								PINK_BALLOON_LOOT_TABLE);
					}
					else if (tag.m_128451_(BALLOON_TYPE) == BalloonEntity.TYPE_RARE) {
						RandomizableContainerBlockEntity.m_222766_(
								level,
								player.m_217043_(),
								chestPos,
								RARE_BALLOON_LOOT_TABLE);
					}
				}
			}
		}
	}

	@SubscribeEvent
	public static void placeChest(BlockEvent.EntityPlaceEvent event) {
		Entity entity = event.getEntity();
		Block block = event.getPlacedBlock().m_60734_();
		BlockPos chestPos = event.getPos();

		// Entities other than players, and blocks other than ChestBlock, fall through with no
		// effect.
		if (block instanceof ChestBlock && entity instanceof Player player) {
			ItemStack itemStack = player.m_21205_();
			CompoundTag tag = itemStack.m_41783_();
			Level level = player.f_19853_;

			// Unlike chestEvent, this does not check the item kind, only that the tag holds
			// balloonTYPE. Unknown ids assign nothing.
			if (tag != null && tag.m_128441_(BALLOON_TYPE)) {
				if (tag.m_128451_(BALLOON_TYPE) == BalloonEntity.TYPE_RED) {
					RandomizableContainerBlockEntity.m_222766_(
							level,
							player.m_217043_(),
							chestPos,
							RED_BALLOON_LOOT_TABLE);
				}
				else if (tag.m_128451_(BALLOON_TYPE) == BalloonEntity.TYPE_BLUE) {
					RandomizableContainerBlockEntity.m_222766_(
							level,
							player.m_217043_(),
							chestPos,
							BLUE_BALLOON_LOOT_TABLE);
				}
				else if (tag.m_128451_(BALLOON_TYPE) == BalloonEntity.TYPE_GREEN) {
					RandomizableContainerBlockEntity.m_222766_(
							level,
							player.m_217043_(),
							chestPos,
							GREEN_BALLOON_LOOT_TABLE);
				}
				else if (tag.m_128451_(BALLOON_TYPE) == BalloonEntity.TYPE_YELLOW) {
					RandomizableContainerBlockEntity.m_222766_(
							level,
							player.m_217043_(),
							chestPos,
							YELLOW_BALLOON_LOOT_TABLE);
				}
				else if (tag.m_128451_(BALLOON_TYPE) == BalloonEntity.TYPE_PINK) {
					RandomizableContainerBlockEntity.m_222766_(
							level,
							player.m_217043_(),
							chestPos,
							PINK_BALLOON_LOOT_TABLE);
				}
				else if (tag.m_128451_(BALLOON_TYPE) == BalloonEntity.TYPE_RARE) {
					// TYPE_RARE arrives both from the config-driven rare roll and from
					// setBalloonType's random replacement of an out-of-range id.
					RandomizableContainerBlockEntity.m_222766_(
							level,
							player.m_217043_(),
							chestPos,
							RARE_BALLOON_LOOT_TABLE);
				}
			}
		}
	}
}
