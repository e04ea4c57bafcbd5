/*
 * Renders balloons through GeckoLib with a new BalloonModel per renderer; the constructor takes a
 * renderer Context, so BalloonRenderer::new fits EntityRendererProvider.
 */
package com.calrolix.balloonbox.entities.client.renderers;

import com.calrolix.balloonbox.entities.client.models.BalloonModel;
import com.calrolix.balloonbox.entities.entity.BalloonEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class BalloonRenderer extends GeoEntityRenderer<BalloonEntity> {
	
	public BalloonRenderer(EntityRendererProvider.Context context) {
		super(context, new BalloonModel());
	}
}
