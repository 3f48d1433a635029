/*
 * Handles a click in the domain clash mini-game, acting only while the clicker has the
 * DOMAIN_CLASH_MINI_GAME effect. A click counts as a hit when the slider sits within 10 of the
 * green box on either side. On the server, a hit adds 1 or 2 to the score and moves the box to a
 * new random spot, while a miss sends the slider back to -64; each case plays its own sound to
 * nearby players. On the client, the same window test runs against the client's synced copy and
 * only chooses which sound to play locally.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class DomainClashClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect((MobEffect) ZenmevioModMobEffects.DOMAIN_CLASH_MINI_GAME.get()) : false)) {
			if (world instanceof ServerLevel) {
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Both bounds are inclusive: with the box at 20, slider values 10 through 30
					// hit and 31 misses.
					if (capability.DomainClashSliderValue <= (capability.DomainClashGreenBoxValue + 10)
							&& capability.DomainClashSliderValue >= (capability.DomainClashGreenBoxValue - 10)) {
						{
							double _setval = (capability.DomainClashScore + Mth.nextInt(RandomSource.create(), 1, 2));
							capability.DomainClashScore = _setval;
						}
						{
							// Mth.nextInt includes both ends, so the new box lands anywhere in
							// -64..62; the single sync after this also carries the score change
							// above.
							double _setval = Mth.nextInt(RandomSource.create(), -64, 62);
							capability.DomainClashGreenBoxValue = _setval;
							capability.syncPlayerVariables(entity);
						}
						world.playSound(null, BlockPos.containing(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.PLAYERS, (float) 0.2,
								(float) 1.1);
					} else {
						{
							// A miss resets the slider to -64, the same value the effect sets when
							// it starts.
							double _setval = -64;
							capability.DomainClashSliderValue = _setval;
							capability.syncPlayerVariables(entity);
						}
						world.playSound(null, BlockPos.containing(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.nodamage")), SoundSource.PLAYERS,
								(float) 0.2, (float) 1.1);
					}
				});
			}
			if (world.isClientSide() && world instanceof Level _level) {
				// When the capability is absent the test yields false, so the miss sound plays.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).map(capability -> capability.DomainClashSliderValue <= (capability.DomainClashGreenBoxValue + 10)
						&& capability.DomainClashSliderValue >= (capability.DomainClashGreenBoxValue - 10)).orElse(false))) {
					_level.playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.PLAYERS,
							(float) 0.2, (float) 1.1, false);
				} else {
					_level.playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.nodamage")), SoundSource.PLAYERS,
							(float) 0.2, (float) 1.1, false);
				}
			}
		}
	}
}
