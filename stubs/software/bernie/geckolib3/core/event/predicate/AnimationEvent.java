// GeckoLib stand-in.
package software.bernie.geckolib3.core.event.predicate;

/**
 * Empty here; GeckoLib's exposes controller and movement.
 */
public class AnimationEvent<T> {}
