package net.mcreator.altf4;

import net.mcreator.altf4.init.Altf4V1ModSounds;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("altf4_v1")
public class Altf4V1Mod {
	/**
	 * Registers the mod's sounds on its event bus.
	 */
	public Altf4V1Mod() {
		Altf4V1ModSounds.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
