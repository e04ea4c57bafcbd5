// GeckoLib stand-in.
package software.bernie.geckolib3.core.manager;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationFactory {
	private final IAnimatable animatable;
	private AnimationData data;

	public AnimationFactory(IAnimatable animatable) { this.animatable = animatable; }

	/**
	 * Keeps one data per factory, where GeckoLib keys it by id.
	 */
	public AnimationData getOrCreateAnimationData() {
		if (data == null) animatable.registerControllers(data = new AnimationData());
		return data;
	}
}
