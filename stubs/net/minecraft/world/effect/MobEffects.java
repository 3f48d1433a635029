// Stand-in for Minecraft's vanilla effects: not the real game. Only those the mod names; they do
// nothing by themselves here.
package net.minecraft.world.effect;

public class MobEffects {
	private static MobEffect effect(String name, MobEffectCategory category) {
		// Colour 0 for all here; each game effect has its own.
		return new MobEffect(category, 0) {
			@Override
			public String toString() {
				return "minecraft:" + name;
			}
		};
	}

	/** MOVEMENT_SPEED, MOVEMENT_SLOWDOWN, DIG_SLOWDOWN, DAMAGE_BOOST, HEAL, CONFUSION, REGENERATION, DAMAGE_RESISTANCE */
	public static final MobEffect f_19596_ = effect("speed", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19597_ = effect("slowness", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19599_ = effect("mining_fatigue", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19600_ = effect("strength", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19601_ = effect("instant_health", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19604_ = effect("nausea", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19605_ = effect("regeneration", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19606_ = effect("resistance", MobEffectCategory.BENEFICIAL);
	/** NIGHT_VISION, WEAKNESS, POISON, LUCK, SLOW_FALLING, DARKNESS */
	public static final MobEffect f_19611_ = effect("night_vision", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19613_ = effect("weakness", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19614_ = effect("poison", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19621_ = effect("luck", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19591_ = effect("slow_falling", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_216964_ = effect("darkness", MobEffectCategory.HARMFUL);
}
