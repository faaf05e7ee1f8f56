// Stand-in for Forge's DeferredRegister: registering it on a bus fills the registry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(IForgeRegistry<T> registry, String modid, Map<String, Supplier<? extends T>> entries) {
	public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
		return new DeferredRegister<>(registry, modid, new LinkedHashMap<>());
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		entries.put(name, supplier);
		return new RegistryObject<>();
	}

	public void register(IEventBus bus) {
		// Ignores bus and fills now; Forge registers on the registry event.
		entries.forEach((name, supplier) -> registry.put(new ResourceLocation(modid, name), supplier.get()));
	}
}
