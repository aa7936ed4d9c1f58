// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute f_22277_ = new Attribute("generic.follow_range", 32.0D);
	public static final Attribute f_22279_ = new Attribute("generic.movement_speed", 0.7D);
}
