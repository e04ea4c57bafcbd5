// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

public class ItemStack {
	private final Item item;
	/**
	 * Final here; Minecraft's count can change.
	 */
	public final int count;
	private CompoundTag tag;
	public Component hoverName;

	public ItemStack(Item item, int count) { this.item = item; this.count = count; }

	public Item m_41720_() { return item; }
	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
	public ItemStack m_41714_(Component name) { hoverName = name; return this; }
}
