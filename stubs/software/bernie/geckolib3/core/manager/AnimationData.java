// GeckoLib stand-in: plays no animation, so keeps no controllers.
package software.bernie.geckolib3.core.manager;

import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationData {
	public void addAnimationController(AnimationController<?> controller) {}
}
