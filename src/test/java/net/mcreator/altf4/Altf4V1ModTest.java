/*
 * Loads the mod through the stub Main, then drives one client-side player through ticks, direct
 * procedure calls and GUI frames, checking the printed sound and draw lines and the player's
 * variables. Before each test the shared static waits are pinned to equal bounds, 10 for a wait
 * and 2 for a showing, so the timers the tests expect are fixed; OUT, which replaces System.out
 * once, is cleared each time.
 */
package net.mcreator.altf4;

import static net.mcreator.altf4.network.Altf4V1ModVariables.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import com.mojang.blaze3d.platform.Window;
import net.mcreator.altf4.procedures.GenericImageOverlayDisplayProcedureProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class Altf4V1ModTest {
	static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
	Player player;

	@BeforeAll
	static void load() throws Exception {
		Main.loadMods();
		// Redirected after loading so only test output lands in OUT; autoflush makes each println
		// reach it at once.
		System.setOut(new PrintStream(OUT, true));
	}

	@BeforeEach
	void makePlayer() {
		player = new Player(new Level(true), 8, 64, 8);
		overlay_timer_minimum_wait = overlay_timer_maximum_wait = 10;
		overlay_active_timer_minimum_wait = overlay_active_timer_maximum_wait = 2;
		OUT.reset();
	}

	PlayerVariables variables() {
		// Gives null rather than fresh variables, so a missing capability fails the test at once.
		return player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	void tick() {
		for (TickEvent.Phase phase : TickEvent.Phase.values())
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
	}

	@Test
	void loadingRegistersEachSound() throws Exception {
		String json = new String(Main.class.getResourceAsStream("/assets/altf4_v1/sounds.json").readAllBytes());
		for (String name : List.of("altf4_overlay_sound", "altf4_vhs_static", "altf4_loud", "altf4_uncomfortable")) {
			assertEquals(name, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("altf4_v1:" + name)).location().path());
			assertTrue(json.contains("\"altf4_v1:" + name + "\""));
		}
	}

	@Test
	void eachTickCountsTheWaitDownAndRollsAtFive() {
		overlay_timer_minimum_wait = overlay_timer_maximum_wait = 7;
		tick();
		// No roll gives this value, so keeping it proves the second tick did not roll.
		variables().selection = "unrolled";
		tick();
		assertEquals("unrolled", variables().selection);
		assertEquals(5, variables().overlay_timer);
		tick();
		assertTrue(List.of("none", "loud", "image", "uncomf").contains(variables().selection));
	}

	@Test
	void waitRunningOutPlaysTheSelectedSound() {
		for (String sound : List.of("uncomf:altf4_uncomfortable", "loud:altf4_loud")) {
			variables().selection = sound.split(":")[0];
			// Runs the procedure for another, fresh player; the output reset next drops what it
			// prints.
			execute(new Player(player.f_19853_, 0, 0, 0));
			OUT.reset();
			tick();
			assertEquals("sound altf4_v1:" + sound.split(":")[1] + " at 8.0 64.0 8.0", OUT.toString().strip());
			assertEquals("none", variables().selection);
			assertEquals(9, variables().overlay_timer);
			// A zero wait makes the next selection act on its first tick.
			variables().overlay_timer = 0;
		}
	}

	@Test
	void imageSelectionRunsOneShowing() {
		variables().selection = "image";
		// The first call only starts a showing: a sound and an image, no drawing.
		assertFalse(execute(player));
		assertEquals("sound altf4_v1:altf4_overlay_sound at 8.0 64.0 8.0", OUT.toString().strip());
		assertTrue(variables().overlay_current_image >= 0 && variables().overlay_current_image <= 11);
		assertTrue(execute(player));
		assertEquals(1, variables().overlay_active_timer);
		// The third call ends it, setting a fresh wait of 10 without any tick.
		assertFalse(execute(player));
		assertEquals("none", variables().selection);
		assertEquals(10, variables().overlay_timer);
	}

	@Test
	void guiFrameDrawsTheImageOnlyWhileAShowingCountsDown() {
		Minecraft.m_91087_().f_91074_ = player;
		variables().selection = "image";
		for (int frame = 0; frame < 3; frame++)
			MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new Window(427, 240), null));
		assertEquals(List.of("sound altf4_v1:altf4_overlay_sound at 8.0 64.0 8.0", "draw altf4_v1:textures/screens/overlay_" + (int) variables().overlay_current_image + ".png 427x240"), OUT.toString().lines().toList());
	}

	@Test
	void serverLevelAndNoEntityChangeNothing() {
		variables().selection = "uncomf";
		assertFalse(GenericImageOverlayDisplayProcedureProcedure.execute(new Level(false), 8, 64, 8, player));
		assertFalse(execute(null));
		assertEquals("uncomf", variables().selection);
		assertEquals("", OUT.toString());
	}

	boolean execute(Player entity) {
		// Always the test player's level and 8,64,8; only the entity varies.
		return GenericImageOverlayDisplayProcedureProcedure.execute(player.f_19853_, 8, 64, 8, entity);
	}
}
