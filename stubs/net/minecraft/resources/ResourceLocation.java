// Minecraft stand-in.
package net.minecraft.resources;

/**
 * No character check here; Minecraft's throws on invalid ones.
 */
public record ResourceLocation(String namespace, String path) {
	public String toString() { return namespace + ":" + path; }
}
