// GeckoLib stand-in.
package software.bernie.geckolib3.renderers.geo;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
	private final AnimatedGeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context context, AnimatedGeoModel<T> model) { this.model = model; }

	/**
	 * Only checks that the model, animation and texture files exist and returns the texture; draws
	 * nothing.
	 */
	public ResourceLocation render(T entity) {
		entity.getFactory().getOrCreateAnimationData();
		find(model.getModelResource(entity));
		find(model.getAnimationResource(entity));
		return find(model.getTextureResource(entity));
	}

	private ResourceLocation find(ResourceLocation file) {
		if (getClass().getResource("/assets/" + file.namespace() + "/" + file.path()) == null) throw new IllegalStateException("Missing " + file);
		return file;
	}
}
