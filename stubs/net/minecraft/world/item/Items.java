// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42468_ = new Item(new Item.Properties()), f_42469_ = new Item(new Item.Properties()),
			f_42470_ = new Item(new Item.Properties()), f_42471_ = new Item(new Item.Properties()),
			f_42472_ = new Item(new Item.Properties()), f_42473_ = new Item(new Item.Properties()),
			f_42474_ = new Item(new Item.Properties()), f_42475_ = new Item(new Item.Properties());
}
