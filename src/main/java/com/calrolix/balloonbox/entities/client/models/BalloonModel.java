/*
 * Supplies GeckoLib with the balloon's geometry, texture and animation. Geometry and animation are
 * fixed files in the balloonbox namespace, while the texture is asked of each balloon, so every
 * type can look different on the one shared model.
 */
package com.calrolix.balloonbox.entities.client.models;

import com.calrolix.balloonbox.entities.entity.BalloonEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BalloonModel extends AnimatedGeoModel<BalloonEntity> {
	
	@Override
	public ResourceLocation getModelResource(BalloonEntity balloon) {
		return new ResourceLocation("balloonbox", "geo/balloon.geo.json");
	}
	
	@Override
	public ResourceLocation getTextureResource(BalloonEntity balloon) {
		return balloon.getTextureLocation();
	}
	
	@Override
	public ResourceLocation getAnimationResource(BalloonEntity balloon) {
		return new ResourceLocation("balloonbox", "animations/balloon.animation.json");
	}
}
