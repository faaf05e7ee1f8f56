/*
 * Runs a per-player countdown each tick that now and then fires a random effect: a loud sound, an
 * uncomfortable sound, or a timed image overlay with its own sound. State lives in the player's
 * capability. overlay_timer counts down to the next event, selection holds the pick made when that
 * timer reads 5, and overlay_active_timer counts the image's remaining ticks. At timer zero the
 * branches consume the pick and redraw the wait from the configured minimum and maximum.
 */
package net.mcreator.altf4.procedures;

import javax.annotation.Nullable;

import net.mcreator.altf4.network.Altf4V1ModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class GenericImageOverlayDisplayProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the countdown moves once per player tick, not twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it returns the same result as the tick path, whose
	 * handler discards it.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		return execute(null, world, x, y, z, entity);
	}

	/**
	 * A null entity returns false; all other work happens only when world.m_5776_() is true, and
	 * otherwise the call just returns false.
	 */
	private static boolean execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		double newmax = 0;
		double newmin = 0;
		boolean working = false;
		double variable = 0;
		// When the capability is present, orElse hands back the stored object itself, so writes to
		// selection and overlay_current_image change it in place without a sync call, unlike the
		// fields written through ifPresent.
		Altf4V1ModVariables.PlayerVariables playerVariables = entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new Altf4V1ModVariables.PlayerVariables());
		if (world.m_5776_()) {
			// The pick happens only on the tick the timer reads exactly 5.0; with whole-number
			// waits, a drawn wait below 5 never passes that value, so its cycle ends in the none
			// branch with no effect.
			if ((entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new Altf4V1ModVariables.PlayerVariables())).overlay_timer == 5.0) {
				playerVariables.selection = "none";
				// Rolls run loud, then image, then uncomf, and each applies only while selection
				// is still none, so an earlier hit wins and three misses leave none.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 69) == 69 && playerVariables.selection.equals("none")) {
					playerVariables.selection = "loud";
				}
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 6) == 6 && playerVariables.selection.equals("none")) {
					playerVariables.selection = "image";
				}
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 3 && playerVariables.selection.equals("none")) {
					playerVariables.selection = "uncomf";
				}
			}
			if (playerVariables.selection.equals("uncomf") && (entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new Altf4V1ModVariables.PlayerVariables())).overlay_timer < 1) {
				playerVariables.selection = "none";
				// Bounds are truncated to int, so a configured 40.9 acts as 40; the decrement at
				// the end of this call already lowers the new wait by one.
				newmax = (int) Altf4V1ModVariables.overlay_timer_maximum_wait;
				newmin = (int) Altf4V1ModVariables.overlay_timer_minimum_wait;
				double newtime = Mth.m_216271_(RandomSource.m_216327_(), (int) newmin, (int) newmax);
				{
					double _setval = newtime;
					entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.overlay_timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The sound id must match a name registered in Altf4V1ModSounds; which of the two
				// play calls runs depends on _level.m_5776_().
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("altf4_v1:altf4_uncomfortable")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("altf4_v1:altf4_uncomfortable")), SoundSource.PLAYERS,
								1, 1, false);
					}
				}
			}
			// Same reset-and-play sequence as the uncomf branch, with the loud sound.
			if (playerVariables.selection.equals("loud") && (entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new Altf4V1ModVariables.PlayerVariables())).overlay_timer < 1) {
				playerVariables.selection = "none";
				newmax = (int) Altf4V1ModVariables.overlay_timer_maximum_wait;
				newmin = (int) Altf4V1ModVariables.overlay_timer_minimum_wait;
				double newtime = Mth.m_216271_(RandomSource.m_216327_(), (int) newmin, (int) newmax);
				{
					double _setval = newtime;
					entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.overlay_timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("altf4_v1:altf4_loud")),
								SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("altf4_v1:altf4_loud")), SoundSource.PLAYERS, 1, 1,
								false);
					}
				}
			}
			// This branch leaves overlay_timer below 1 for its whole run, so the final decrement
			// skips it and the branch re-enters every tick until overlay_active_timer runs out.
			if (playerVariables.selection.equals("image") && (entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new Altf4V1ModVariables.PlayerVariables())).overlay_timer < 1) {
				// A nonzero active timer means the image is showing; it counts down and reports
				// true until it reaches 0. Example: a drawn 3 gives 3→2 and 2→1 returning true,
				// then 1→0 resets and returns false.
				if ((entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new Altf4V1ModVariables.PlayerVariables())).overlay_active_timer != 0) {
					variable = (entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new Altf4V1ModVariables.PlayerVariables())).overlay_active_timer
							- 1;
					{
						double _setval = variable;
						entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.overlay_active_timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new Altf4V1ModVariables.PlayerVariables())).overlay_active_timer == 0) {
						playerVariables.selection = "none";
						newmax = (int) Altf4V1ModVariables.overlay_timer_maximum_wait;
						newmin = (int) Altf4V1ModVariables.overlay_timer_minimum_wait;
						double settime = Mth.m_216271_(RandomSource.m_216327_(), (int) newmin, (int) newmax);
						{
							double _setval = settime;
							entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.overlay_timer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Returning here skips the final decrement, so the freshly drawn wait
						// starts counting on the next tick.
						return false;
					} else {
						return true;
					}
				} else {
					// An active timer of 0 marks the first tick, so the display length is drawn
					// here. A draw of 0 lands here again next tick and redraws; a draw of 1 ends
					// the image next tick without ever returning true.
					newmax = (int) Altf4V1ModVariables.overlay_active_timer_maximum_wait;
					newmin = (int) Altf4V1ModVariables.overlay_active_timer_minimum_wait;
					double settimer = Mth.m_216271_(RandomSource.m_216327_(), (int) newmin, (int) newmax);
					{
						double _setval = settimer;
						entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.overlay_active_timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The flag is written true and then read back, so with the capability present
					// the overlay sound plays once here and the flag ends false.
					working = true;
					{
						boolean _setval = working;
						entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.overlay_working = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new Altf4V1ModVariables.PlayerVariables())).overlay_working) {
						working = false;
						{
							boolean _setval = working;
							entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.overlay_working = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("altf4_v1:altf4_overlay_sound")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("altf4_v1:altf4_overlay_sound")), SoundSource.PLAYERS,
										1, 1, false);
							}
						}
					}
					// The image index is drawn between 0 and 11 and kept per player.
					playerVariables.overlay_current_image = Mth.m_216271_(RandomSource.m_216327_(), 0, 11);
				}
			}
			// Covers a cycle whose roll missed or never ran: only a new wait is drawn, with no
			// sound.
			if (playerVariables.selection.equals("none") && (entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new Altf4V1ModVariables.PlayerVariables())).overlay_timer < 1) {
				playerVariables.selection = "none";
				newmax = (int) Altf4V1ModVariables.overlay_timer_maximum_wait;
				newmin = (int) Altf4V1ModVariables.overlay_timer_minimum_wait;
				double settime = Mth.m_216271_(RandomSource.m_216327_(), (int) newmin, (int) newmax);
				{
					double _setval = settime;
					entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.overlay_timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Example: timer 5 is rolled and lowered to 4 on the same tick; ticks at 4, 3, 2 and 1
			// lower it to 0, and the next tick fires the chosen branch.
			if ((entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new Altf4V1ModVariables.PlayerVariables())).overlay_timer >= 1) {
				variable = (entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new Altf4V1ModVariables.PlayerVariables())).overlay_timer - 1;
				{
					double _setval = variable;
					entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.overlay_timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Reached on every non-image path and on the image's first tick, so only a running image
		// countdown yields true.
		return false;
	}
}
