/*
 * Before each client GUI frame, runs the display procedure and, when it returns true, stretches
 * the player's current overlay image over the whole GUI.
 */
package net.mcreator.altf4.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;
import net.mcreator.altf4.network.Altf4V1ModVariables;
import net.mcreator.altf4.procedures.GenericImageOverlayDisplayProcedureProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class GenericImageOverlayOverlay {
	/**
	 * Covers the whole GUI with the current image while a showing counts down.
	 */
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Player entity = Minecraft.m_91087_().f_91074_;
		// The && skips the procedure while there is no player; otherwise it runs every frame and
		// its calls move a showing along, so only some frames draw.
		if (entity != null && GenericImageOverlayDisplayProcedureProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity)) {
			int w = event.getWindow().m_85445_();
			int h = event.getWindow().m_85446_();
			// The double image number is cast so the name reads overlay_3.png, not
			// overlay_3.0.png; with no capability, fresh variables give overlay_0.png.
			RenderSystem.m_157456_(0, new ResourceLocation("altf4_v1:textures/screens/overlay_" + (int) entity.getCapability(Altf4V1ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new Altf4V1ModVariables.PlayerVariables()).overlay_current_image + ".png"));
			GuiComponent.m_93133_(event.getPoseStack(), 0, 0, 0, 0, w, h, w, h);
		}
	}
}
