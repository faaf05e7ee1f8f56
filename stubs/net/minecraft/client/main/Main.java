// Stand-in for the game's start: it loads the mod as Forge would and plays one player.
package net.minecraft.client.main;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;

public class Main {
	/** Constructs each @Mod class and registers each @Mod.EventBusSubscriber class beside this one. */
	public static void loadMods() throws Exception {
		Path root = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader());
				if (type.isAnnotationPresent(Mod.class))
					type.getConstructor().newInstance();
				if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
					MinecraftForge.EVENT_BUS.register(type);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		loadMods();
		Player player = new Player(new Level(true), 8, 64, 8);
		Minecraft.m_91087_().f_91074_ = player;
		// args[0] is a tick count here; the game's Main reads launch options.
		for (int tick = 0; tick < Integer.parseInt(args[0]); tick++) {
			for (TickEvent.Phase phase : TickEvent.Phase.values())
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
			MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new Window(427, 240), new PoseStack()));
		}
	}
}
