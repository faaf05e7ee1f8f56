/*
 * Keeps timing bounds shared by every player in static fields, and gives each Player its own
 * PlayerVariables through a Forge capability. On attach, the provider creates one object that
 * every later lookup returns, so callers change it in place and see each other's changes.
 */
package net.mcreator.altf4.network;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Altf4V1ModVariables {
	/**
	 * Shared by all players.
	 */
	public static double overlay_timer_minimum_wait = 1200;
	/**
	 * Counted in player ticks; 1200 to 6000 is 1 to 5 minutes at 20 ticks a second.
	 */
	public static double overlay_timer_maximum_wait = 6000;
	public static double overlay_active_timer_minimum_wait = 40;
	public static double overlay_active_timer_maximum_wait = 100;
	/**
	 * The provider compares with ==, so lookups must pass this very instance.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Gives every player its own timers.
	 */
	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation("altf4_v1", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * Made once per player and kept, so each lookup yields the same object.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> playerVariables).cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/** What the wait ends in: "none", "uncomf", "loud" or "image". */
		public String selection = "none";
		/**
		 * Kept as a double, 0 to 11 in the test, and cast to int for the file name.
		 */
		public double overlay_current_image;
		public double overlay_timer;
		public double overlay_active_timer;
		public boolean overlay_working;

		public void syncPlayerVariables(Entity entity) {
			// Set and read only on the client, so there is no other copy to send them to.
		}
	}
}
