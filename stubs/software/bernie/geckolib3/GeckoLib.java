// GeckoLib stand-in: its renderer needs no setup here.
package software.bernie.geckolib3;

public class GeckoLib {
	public static void initialize() {}
}
