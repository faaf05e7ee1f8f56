/*
 * Declares the mod's four sound events under the altf4_v1 namespace through a Forge deferred
 * register. The entries exist only after REGISTRY is registered on the mod event bus.
 */
package net.mcreator.altf4.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Altf4V1ModSounds {
	/**
	 * The namespace here and the name in each entry must match the altf4_v1:<name> strings the
	 * overlay procedure looks up, so renaming either side breaks those lookups.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "altf4_v1");
	/**
	 * Each supplier runs when the registry fires, not at class load, so the RegistryObject
	 * resolves only after registration.
	 */
	public static final RegistryObject<SoundEvent> ALTF4_OVERLAY_SOUND = REGISTRY.register("altf4_overlay_sound", () -> SoundEvent.m_262824_(new ResourceLocation("altf4_v1", "altf4_overlay_sound")));
	public static final RegistryObject<SoundEvent> ALTF4_VHS_STATIC = REGISTRY.register("altf4_vhs_static", () -> SoundEvent.m_262824_(new ResourceLocation("altf4_v1", "altf4_vhs_static")));
	public static final RegistryObject<SoundEvent> ALTF4_LOUD = REGISTRY.register("altf4_loud", () -> SoundEvent.m_262824_(new ResourceLocation("altf4_v1", "altf4_loud")));
	public static final RegistryObject<SoundEvent> ALTF4_UNCOMFORTABLE = REGISTRY.register("altf4_uncomfortable", () -> SoundEvent.m_262824_(new ResourceLocation("altf4_v1", "altf4_uncomfortable")));
}
