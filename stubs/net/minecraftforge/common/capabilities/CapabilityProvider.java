// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/** Answers getCapability from the providers attached when it was made, and saves those that serialize. */
public class CapabilityProvider implements ICapabilityProvider {
	private final Map<ResourceLocation, ICapabilityProvider> providers = new LinkedHashMap<>();

	/**
	 * Unlike Forge, there is no invalidation or revival: getCapability answers from these
	 * providers for the object's whole life.
	 */
	protected <T> void gatherCapabilities(Class<T> type) {
		AttachCapabilitiesEvent<T> event = new AttachCapabilitiesEvent<>(type, type.cast(this));
		MinecraftForge.EVENT_BUS.post(event);
		providers.putAll(event.getCapabilities());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : providers.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public CompoundTag serializeCaps() {
		CompoundTag tag = new CompoundTag();
		providers.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable<?> serializable)
				tag.put(key.toString(), (CompoundTag) serializable.serializeNBT());
		});
		return tag;
	}

	@SuppressWarnings("unchecked")
	public void deserializeCaps(CompoundTag tag) {
		providers.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable<?> serializable && tag.contains(key.toString()))
				((INBTSerializable<CompoundTag>) serializable).deserializeNBT(tag.getCompound(key.toString()));
		});
	}
}
