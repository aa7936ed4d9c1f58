// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraftforge.common.util;

public interface INBTSerializable<T> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
