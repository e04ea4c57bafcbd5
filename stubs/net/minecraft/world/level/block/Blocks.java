// Minecraft stand-in.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block(), STONE = new Block(), f_49990_ = new Block(), f_49991_ = new Block();
	public static final Block f_50034_ = new Block(), f_50359_ = new Block(), f_50037_ = new Block(), f_50038_ = new Block();
	public static final ChestBlock f_50087_ = new ChestBlock();
}
