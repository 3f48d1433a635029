// Stand-in for Minecraft's LevelAccessor: not the real game.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

public interface LevelAccessor extends BlockGetter {
	/** isClientSide */
	boolean m_5776_();

	default boolean isClientSide() {
		return m_5776_();
	}

	/** getServer: null on the client */
	MinecraftServer m_7654_();

	/** setBlock(pos, state, flags) */
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	default boolean setBlock(BlockPos pos, BlockState state, int flags) {
		return m_7731_(pos, state, flags);
	}

	/** getEntitiesOfClass(type, box, filter) */
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return m_6443_(type, box, filter);
	}

	/** getEntitiesOfClass(type, box) */
	default <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, e -> true);
	}

	/** getPlayerByUUID */
	Player m_46003_(UUID id);

	/** playSound(player, pos, sound, source, volume, pitch) */
	void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	/** addParticle */
	void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

	/** levelEvent(type, pos, data) */
	void m_46796_(int type, BlockPos pos, int data);

	/** getRandom */
	RandomSource m_213780_();

	/** registryAccess */
	default RegistryAccess m_9598_() {
		return RegistryAccess.INSTANCE;
	}

	/** isLoaded(pos) */
	default boolean m_46805_(BlockPos pos) {
		// Always true here, whereas Minecraft reports whether the position's chunk is loaded.
		return true;
	}

	/** getMinBuildHeight, getMaxBuildHeight */
	default int m_141937_() {
		// Fixed for every level here, whereas Minecraft takes the build range from the dimension
		// type, so in the Nether it gives 0 and 256.
		return -64;
	}

	default int m_151558_() {
		return 320;
	}

	default MinecraftServer getServer() {
		return m_7654_();
	}

	default RegistryAccess registryAccess() {
		return m_9598_();
	}

	default RandomSource getRandom() {
		return m_213780_();
	}

	default void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(except, pos, sound, source, volume, pitch);
	}

	default void levelEvent(int type, BlockPos pos, int data) {
		m_46796_(type, pos, data);
	}
}
