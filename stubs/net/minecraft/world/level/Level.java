// Stand-in for the game's Level: playing a sound prints it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

/**
 * Both sound methods only print; source, volume and pitch are ignored.
 */
public record Level(boolean m_5776_) implements LevelAccessor {
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.println("sound " + sound.location() + " at " + pos);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
		System.out.println("sound " + sound.location() + " at " + x + " " + y + " " + z);
	}
}
