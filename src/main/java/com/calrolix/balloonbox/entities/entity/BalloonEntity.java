/*
 * Defines a floating balloon mob whose colour type and horizontal drift live in three synced
 * integer slots. m_8097_ gives the slots defaults, setupBalloon rolls them from config values
 * during the spawn hook, and save and load carry them in the tag under BalloonType, XMovement and
 * ZMovement. Each tick picks a vertical direction from the block floatHeight below, applies the
 * stored drift, then runs the parent tick. The type also picks the texture through
 * TEXTURE_BY_TYPE, and the event handlers use it to choose a loot table.
 */
package com.calrolix.balloonbox.entities.entity;

import com.calrolix.balloonbox.util.ConfigHandler;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class BalloonEntity extends Animal implements IAnimatable {
	
	/**
	 * Owned by this entity and handed back through getFactory.
	 */
	private final AnimationFactory factory = new AnimationFactory(this);
	
	/**
	 * Config values are read once, when each entity is constructed, so a config change only
	 * reaches balloons created afterwards.
	 */
	private final int floatHeight = ConfigHandler.SETTINGS.floatHeight.get();
	private final int maxFloatSpeed = ConfigHandler.SETTINGS.maxFloatSpeed.get();
	private final boolean rareSpawn = ConfigHandler.SETTINGS.rareBalloon.get();
	/**
	 * Scales the configured value by 0.01, so a setting of 5 becomes 0.05. setupBalloon compares
	 * its roll against this value.
	 */
	private final float rareBalloonChance = ConfigHandler.SETTINGS.rareChance.get() * 0.01F;
	
	/**
	 * Type, X drift and Z drift are kept as synced integers, so the getters, the tag save and the
	 * tag load all see the same values.
	 */
	private static final EntityDataAccessor<Integer> DATA_TYPE_ID = SynchedEntityData.m_135353_(BalloonEntity.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Integer> DATA_X_MOVEMENT = SynchedEntityData.m_135353_(BalloonEntity.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Integer> DATA_Z_MOVEMENT = SynchedEntityData.m_135353_(BalloonEntity.class, EntityDataSerializers.f_135028_);
	
	public static final int TYPE_RED = 0;
	public static final int TYPE_BLUE = 1;
	public static final int TYPE_GREEN = 2;
	public static final int TYPE_YELLOW = 3;
	public static final int TYPE_PINK = 4;
	/**
	 * Ids 0 to 5 key TEXTURE_BY_TYPE, and Events compares the item tag against them to pick a loot
	 * table.
	 */
	public static final int TYPE_RARE = 5;
	
	/**
	 * The five colours 0–4 set the bound for ordinary rolls. The count of 6 below also covers
	 * TYPE_RARE and is the upper limit in setBalloonType.
	 */
	private static final int NUMBER_OF_BALLOON_TYPES = 5;
	private static final int NUMBER_OF_BALLOON_TYPES_PLUS_RARE = 6;
	
	/**
	 * Filled once at class initialisation with one texture per type id.
	 */
	public static final Map<Integer, ResourceLocation> TEXTURE_BY_TYPE = Util.m_137469_(Maps.newHashMap(), (map) -> {
		   map.put(TYPE_RED, new ResourceLocation("balloonbox", "textures/entity/balloon/red_balloon.png"));
		   map.put(TYPE_BLUE, new ResourceLocation("balloonbox", "textures/entity/balloon/blue_balloon.png"));
		   map.put(TYPE_GREEN, new ResourceLocation("balloonbox", "textures/entity/balloon/green_balloon.png"));
		   map.put(TYPE_YELLOW, new ResourceLocation("balloonbox", "textures/entity/balloon/yellow_balloon.png"));
		   map.put(TYPE_PINK, new ResourceLocation("balloonbox", "textures/entity/balloon/pink_balloon.png"));
		   map.put(TYPE_RARE, new ResourceLocation("balloonbox", "textures/entity/balloon/rare_balloon.png"));
	   });
	
	
	public BalloonEntity(EntityType<? extends Animal> entityType, Level level) {
		super(entityType, level);
	}
	
	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		// The parent result is taken first and returned unchanged. Type and drift are then rolled,
		// and Y is raised by floatHeight, e.g. a floatHeight of 10 moves a balloon at y 64 to y
		// 74. X and Z stay at the block coordinates.
		spawnData = super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);

		// Type and drift are rolled only on natural spawn; loaded balloons keep their saved ones
		// instead.
		this.setupBalloon();
		
		// Lift the balloon to its float height above the spawn position
		this.m_6021_(this.m_20183_().m_123341_(),
				this.m_20183_().m_123342_() + floatHeight,
				this.m_20183_().m_123343_());
		
		return spawnData;
	}
	
	private void setupBalloon() {
		if(rareSpawn) {
			// A roll at or below rareBalloonChance writes TYPE_RARE straight into the slot without
			// going through setBalloonType. Otherwise an ordinary colour is rolled.
			if (this.f_19796_.m_188501_() <= rareBalloonChance) {
				this.f_19804_.m_135381_(DATA_TYPE_ID, TYPE_RARE);
			}
			else {
				this.setBalloonType(this.f_19796_.m_188503_(NUMBER_OF_BALLOON_TYPES));
			}
		}
		else {
			this.setBalloonType(this.f_19796_.m_188503_(NUMBER_OF_BALLOON_TYPES));
		}
		
		// Drift is rolled with bound 2 × maxFloatSpeed and then shifted down by maxFloatSpeed to
		// centre it. With 3, the bound is 6 and a roll r is stored as r - 3. A zero or negative
		// setting never reaches the roll and stores no drift.
		if(maxFloatSpeed > 0) {
			int x = (this.f_19796_.m_188503_(maxFloatSpeed + maxFloatSpeed) - maxFloatSpeed);
			int z = (this.f_19796_.m_188503_(maxFloatSpeed + maxFloatSpeed) - maxFloatSpeed);
					
			this.f_19804_.m_135381_(DATA_X_MOVEMENT, x);
			this.f_19804_.m_135381_(DATA_Z_MOVEMENT, z);
		}
		else {
			this.f_19804_.m_135381_(DATA_X_MOVEMENT, 0);
			this.f_19804_.m_135381_(DATA_Z_MOVEMENT, 0);
		}
	}
	
	public ResourceLocation getTextureLocation(){
		// An id with no map entry gets the red texture, so the renderer is never handed a null
		// location.
		return TEXTURE_BY_TYPE.getOrDefault(this.getBalloonType(), TEXTURE_BY_TYPE.get(TYPE_RED));
	}
	
	public int getBalloonType() {
		return this.f_19804_.m_135370_(DATA_TYPE_ID);
	}
	
	@Override
	protected void m_8097_() {
		super.m_8097_();
		// These defaults stand until setupBalloon or a load replaces them.
		this.f_19804_.m_135372_(DATA_TYPE_ID, TYPE_BLUE);
		this.f_19804_.m_135372_(DATA_X_MOVEMENT, 1);
		this.f_19804_.m_135372_(DATA_Z_MOVEMENT, 1);
	}
	
	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// Saving all three slots lets a reloaded balloon keep its colour and drift instead of the
		// defaults. The keys must match those read on load.
		tag.m_128405_("BalloonType", this.getBalloonType());
		tag.m_128405_("XMovement", this.getXMovementSpeed());
		tag.m_128405_("ZMovement", this.getZMovementSpeed());
	}
	
	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// The type goes through setBalloonType, so a stored value outside 0–5 becomes a random
		// type. Drift values are written back as stored, with no check.
		this.setBalloonType(tag.m_128451_("BalloonType"));
		this.f_19804_.m_135381_(DATA_X_MOVEMENT, tag.m_128451_("XMovement"));
		this.f_19804_.m_135381_(DATA_Z_MOVEMENT, tag.m_128451_("ZMovement"));
	}
	
	public void setBalloonType(int type) {
		// Out-of-range types are replaced by a random one
		if (type < TYPE_RED || type >= NUMBER_OF_BALLOON_TYPES_PLUS_RARE) {
			// The bound of 6 means this replacement can land on TYPE_RARE even when rareSpawn is
			// off.
			type = this.f_19796_.m_188503_(NUMBER_OF_BALLOON_TYPES_PLUS_RARE);
		}

		this.f_19804_.m_135381_(DATA_TYPE_ID, type);
	}
	
	public int getXMovementSpeed() {
		return this.f_19804_.m_135370_(DATA_X_MOVEMENT);
	}
	
	public int getZMovementSpeed() {
		return this.f_19804_.m_135370_(DATA_Z_MOVEMENT);
	}
	
	public static AttributeSupplier createAttributes(){
		// Starts from the parent's attribute builder and sets one attribute to 1. ModEntityTypes
		// passes the result to the attribute creation event.
		return Animal.m_21552_()
				.m_22268_(Attributes.f_22276_, 1D)
				.m_22265_();
	}

	/**
	 * The empty body drops whatever the parent would add here.
	 */
	@Override
	protected void m_8099_() {
		
	}
	
	@Override
	public void m_8119_() {
		BlockPos pos = m_20183_();
		Level level = this.f_19853_;

		// Rise while the block floatHeight below is not air, otherwise sink
		if(maxFloatSpeed > 0) {
			if(level.m_8055_(pos.m_6625_(floatHeight)) != Blocks.f_50016_.m_49966_()) {
				// The horizontal parts are drift × 0.01 + 0.01, so a stored drift of -1 gives 0
				// and 3 gives 0.04. The vertical part is +0.015 or -0.015.
				m_20334_(getXMovementSpeed() * 0.01F + 0.01F, 0.015F, getZMovementSpeed() * 0.01F + 0.01F);
			}
			else {
				m_20334_(getXMovementSpeed() * 0.01F + 0.01F, -0.015F, getZMovementSpeed() * 0.01F + 0.01F);
			}
		}
		else {
			// With drift disabled the balloon only moves vertically, and the stored X and Z slots
			// are ignored.
			if(level.m_8055_(pos.m_6625_(floatHeight)) != Blocks.f_50016_.m_49966_()) {
				m_20334_(0D, 0.015F, 0.0D);
			}
			else {
				m_20334_(0D, -0.015F, 0.0D);
			}
		}

		// Motion is set before the parent tick, so the parent works with this tick's values.
		super.m_8119_();
	}

	@Override
	public void registerControllers(AnimationData data) {
		// A single controller with transition 0. Its predicate returns CONTINUE on every call and
		// sets no animation.
		data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
	}

	private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
		return PlayState.CONTINUE;
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
	
	@Nullable
	public Pig getBreedOffspring(ServerLevel level, AgeableMob mob) {
		// Returns null, so no offspring is made. m_142606_ delegates here.
		return null;
	}
	
	@Override
	public boolean m_6573_(Player player) {
		return false;
	}
	
	@Override
	@Nullable
	public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
		return getBreedOffspring(level, mob);
	}
}
