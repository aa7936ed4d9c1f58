// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public void m_128405_(String key, int value) {
		values.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	public void put(String key, CompoundTag tag) {
		values.put(key, tag);
	}

	public int m_128451_(String key) {
		// A boolean key gives 0 here. Minecraft stores booleans as bytes, which its int getter
		// reads as 1 or 0.
		return values.get(key) instanceof Integer value ? value : 0;
	}

	public boolean m_128471_(String key) {
		return values.get(key) instanceof Boolean value && value;
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}
}
