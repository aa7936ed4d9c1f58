/*
 * Creates a Forge deferred sound-event register in the godmod namespace with two entries, each
 * built from a ResourceLocation matching its registry name. REGISTRY must be registered on the mod
 * event bus before TRUMPETS and DING resolve.
 */
package net.mcreator.godmod.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GodmodModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "godmod");
	public static final RegistryObject<SoundEvent> TRUMPETS = REGISTRY.register("trumpets",
			() -> SoundEvent.m_262824_(new ResourceLocation("godmod", "trumpets")));
	public static final RegistryObject<SoundEvent> DING = REGISTRY.register("ding", () -> SoundEvent.m_262824_(new ResourceLocation("godmod", "ding")));
}
