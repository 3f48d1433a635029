/*
 * Declares each custom mob effect of the mod as a deferred registry entry, one public constant per
 * effect, all built on the same DeferredRegister. Each constant pairs a lowercase id with a
 * supplier that builds its effect class. Nothing is built while this class loads; construction
 * happens only when Forge fires the registration event for mob effects. Other code reads an effect
 * through its constant's get(), which returns the instance created then. Static fields initialise
 * in textual order, so the register is built first and every register call runs during class
 * initialisation, before the register can be attached.
 */
package zenmevio.init;

import zenmevio.potion.AbilityDamageIncreaseMobEffect;
import zenmevio.potion.AbilityDisableMobEffect;
import zenmevio.potion.BlackFlashMobEffect;
import zenmevio.potion.BlackHoleFlatternerEffectMobEffect;
import zenmevio.potion.BlitzEffectMobEffect;
import zenmevio.potion.BoggieWoggieMobEffect;
import zenmevio.potion.BrainDamageMobEffect;
import zenmevio.potion.BurnoutMobEffect;
import zenmevio.potion.CelestialOperaMobEffect;
import zenmevio.potion.ChromaticAberrationMobEffect;
import zenmevio.potion.Clash1MobEffect;
import zenmevio.potion.Clash2MobEffect;
import zenmevio.potion.ClashingMobEffect;
import zenmevio.potion.ConvergenceMobEffect;
import zenmevio.potion.CutsceneMobEffect;
import zenmevio.potion.DisableTpsMobEffect;
import zenmevio.potion.Domain02MobEffect;
import zenmevio.potion.DomainClashMiniGameMobEffect;
import zenmevio.potion.DomainClashNPCMobEffect;
import zenmevio.potion.DomainClickMobEffect;
import zenmevio.potion.DomainExpansionNetigationMobEffect;
import zenmevio.potion.DomainExpansionOwnDomainMobEffect;
import zenmevio.potion.FlashMobEffect;
import zenmevio.potion.GarudaCooldownMobEffect;
import zenmevio.potion.GrayscaleMobEffect;
import zenmevio.potion.HeavyEffectMobEffect;
import zenmevio.potion.HoneredOneMobEffect;
import zenmevio.potion.IdleDeathGambleMobEffect;
import zenmevio.potion.ImpactFrameMobEffect;
import zenmevio.potion.InVeilMobEffect;
import zenmevio.potion.JackPotMobEffect;
import zenmevio.potion.KillingSlashMobEffect;
import zenmevio.potion.LapseBlueFadeMobEffect;
import zenmevio.potion.LastEntityHitMobEffect;
import zenmevio.potion.LeapingCrushEffectMobEffect;
import zenmevio.potion.LockViewNPCMobEffect;
import zenmevio.potion.MaxMeteorFlatnerMobEffect;
import zenmevio.potion.MechamaruDashMobEffect;
import zenmevio.potion.MechamaruSwitchCooldownMobEffect;
import zenmevio.potion.MovementStunMobEffect;
import zenmevio.potion.MovingForwardMobEffect;
import zenmevio.potion.MurderorIntestAfterCutMobEffect;
import zenmevio.potion.MurderousIntentCooldownMobEffect;
import zenmevio.potion.MurderousIntentMobEffect;
import zenmevio.potion.MutualLoveMobEffect;
import zenmevio.potion.NewDomainClashMobEffect;
import zenmevio.potion.NoFallDamageMobEffect;
import zenmevio.potion.ParryMobEffect;
import zenmevio.potion.QuestCompleteMobEffect;
import zenmevio.potion.QuickFlashMobEffect;
import zenmevio.potion.RedDarkSkyMobEffect;
import zenmevio.potion.RedSkyMobEffect;
import zenmevio.potion.RikaCooldownMobEffect;
import zenmevio.potion.RikaPureLoveMobEffect;
import zenmevio.potion.ShakeHeavyMobEffect;
import zenmevio.potion.ShakeLightMobEffect;
import zenmevio.potion.ShakeMobEffect;
import zenmevio.potion.ShrineFlatterlerMobEffect;
import zenmevio.potion.SimpleDomainMobEffect;
import zenmevio.potion.SlowMovementMobEffect;
import zenmevio.potion.SoulDamagedMobEffect;
import zenmevio.potion.StopCursedEnergyRegenMobEffect;
import zenmevio.potion.SufficationPreventionMobEffect;
import zenmevio.potion.TakenOverMobEffect;
import zenmevio.potion.TrueInvisibilityMobEffect;
import zenmevio.potion.UV02RunMobEffect;
import zenmevio.potion.UnlimitedVoidEffectMobEffect;
import zenmevio.potion.UnlimitedVoidSkyboxMobEffect;
import zenmevio.potion.UpdateKnockbackMobEffect;
import zenmevio.potion.WaveEffectOnImpactMobEffect;
import zenmevio.potion.WaveEffectPotionMobEffect;
import zenmevio.potion.WorldCuttingSlashEffectMobEffect;
import zenmevio.potion.WorldSlashMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The class holds only static state and no methods, so loading it is what queues the entries. The
 * first read of REGISTRY, such as the call that attaches it to the event bus, initialises the
 * class. That runs every register call below before the read completes. Entries are accepted only
 * until the registration event fires, and a register call made after that throws an
 * IllegalStateException.
 */
public class ZenmevioModMobEffects {
	/**
	 * Every effect in this class is queued on this one deferred register under the "zenmevio"
	 * namespace, so each id becomes "zenmevio:<name>". Nothing here is created until the
	 * register is attached to the mod event bus. If that attachment is left out, every field below
	 * stays empty, and a call to get() on any of them fails at runtime.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"zenmevio");
	/**
	 * This field sits below REGISTRY because static initialisers run top to bottom. Placed above
	 * it, this line would call register on a null field and class loading would fail. The path
	 * "lapse_blue_fade" becomes zenmevio:lapse_blue_fade, and the lambda only records how to build
	 * the effect.
	 */
	public static final RegistryObject<MobEffect> LAPSE_BLUE_FADE = REGISTRY.register("lapse_blue_fade",
			() -> new LapseBlueFadeMobEffect());
	/**
	 * This one-line entry shows the pattern each field here follows. The string is the registry
	 * path, and the constant name is that path in upper case. The constructor takes no arguments,
	 * so any setup of the effect lives inside its class.
	 */
	public static final RegistryObject<MobEffect> FLASH = REGISTRY.register("flash", () -> new FlashMobEffect());
	public static final RegistryObject<MobEffect> BLACK_FLASH = REGISTRY.register("black_flash",
			() -> new BlackFlashMobEffect());
	/**
	 * SHAKE, SHAKE_HEAVY and SHAKE_LIGHT are three separate entries with their own classes and
	 * ids. A living entity keeps its active effects keyed by effect, so it can carry all three at
	 * once, and removing one leaves the others in place.
	 */
	public static final RegistryObject<MobEffect> SHAKE = REGISTRY.register("shake", () -> new ShakeMobEffect());
	public static final RegistryObject<MobEffect> MOVEMENT_STUN = REGISTRY.register("movement_stun",
			() -> new MovementStunMobEffect());
	public static final RegistryObject<MobEffect> PARRY = REGISTRY.register("parry", () -> new ParryMobEffect());
	/**
	 * Registry paths allow only lowercase letters, digits and a few symbols, so each path is
	 * written in snake case. "unlimited_void_effect" here and "unlimited_void_skybox" further down
	 * are distinct keys despite their shared prefix.
	 */
	public static final RegistryObject<MobEffect> UNLIMITED_VOID_EFFECT = REGISTRY.register(
			"unlimited_void_effect", () -> new UnlimitedVoidEffectMobEffect());
	public static final RegistryObject<MobEffect> ABILITY_DISABLE = REGISTRY.register("ability_disable",
			() -> new AbilityDisableMobEffect());
	public static final RegistryObject<MobEffect> QUICK_FLASH = REGISTRY.register("quick_flash",
			() -> new QuickFlashMobEffect());
	public static final RegistryObject<MobEffect> BOGGIE_WOGGIE = REGISTRY.register("boggie_woggie",
			() -> new BoggieWoggieMobEffect());
	/**
	 * Each path must be unique within this register. Registering "wave_effect_potion" a second
	 * time would make register throw while the class initialises, and every later use of the class
	 * would then fail with NoClassDefFoundError.
	 */
	public static final RegistryObject<MobEffect> WAVE_EFFECT_POTION = REGISTRY.register(
			"wave_effect_potion", () -> new WaveEffectPotionMobEffect());
	public static final RegistryObject<MobEffect> JACK_POT = REGISTRY.register("jack_pot",
			() -> new JackPotMobEffect());
	public static final RegistryObject<MobEffect> IDLE_DEATH_GAMBLE = REGISTRY.register("idle_death_gamble",
			() -> new IdleDeathGambleMobEffect());
	public static final RegistryObject<MobEffect> WAVE_EFFECT_ON_IMPACT = REGISTRY.register(
			"wave_effect_on_impact", () -> new WaveEffectOnImpactMobEffect());
	public static final RegistryObject<MobEffect> DOMAIN_CLASH_MINI_GAME = REGISTRY.register(
			"domain_clash_mini_game", () -> new DomainClashMiniGameMobEffect());
	public static final RegistryObject<MobEffect> TAKEN_OVER = REGISTRY.register("taken_over",
			() -> new TakenOverMobEffect());
	public static final RegistryObject<MobEffect> DOMAIN_CLICK = REGISTRY.register("domain_click",
			() -> new DomainClickMobEffect());
	/**
	 * The path is a stored key: commands and data files name this effect as
	 * zenmevio:shrine_flatterler. The string must be kept exactly as spelled, even if the constant
	 * is renamed.
	 */
	public static final RegistryObject<MobEffect> SHRINE_FLATTERLER = REGISTRY.register("shrine_flatterler",
			() -> new ShrineFlatterlerMobEffect());
	public static final RegistryObject<MobEffect> QUEST_COMPLETE = REGISTRY.register("quest_complete",
			() -> new QuestCompleteMobEffect());
	public static final RegistryObject<MobEffect> UPDATE_KNOCKBACK = REGISTRY.register("update_knockback",
			() -> new UpdateKnockbackMobEffect());
	public static final RegistryObject<MobEffect> NO_FALL_DAMAGE = REGISTRY.register("no_fall_damage",
			() -> new NoFallDamageMobEffect());
	public static final RegistryObject<MobEffect> MECHAMARU_DASH = REGISTRY.register("mechamaru_dash",
			() -> new MechamaruDashMobEffect());
	public static final RegistryObject<MobEffect> MUTUAL_LOVE = REGISTRY.register("mutual_love",
			() -> new MutualLoveMobEffect());
	/**
	 * Registration gives the effect only an id and an instance. What it does each tick lives in
	 * its class, and how long it lasts is set by whatever code creates the MobEffectInstance that
	 * applies it.
	 */
	public static final RegistryObject<MobEffect> RIKA_COOLDOWN = REGISTRY.register("rika_cooldown",
			() -> new RikaCooldownMobEffect());
	public static final RegistryObject<MobEffect> RIKA_PURE_LOVE = REGISTRY.register("rika_pure_love",
			() -> new RikaPureLoveMobEffect());
	public static final RegistryObject<MobEffect> BLITZ_EFFECT = REGISTRY.register("blitz_effect",
			() -> new BlitzEffectMobEffect());
	public static final RegistryObject<MobEffect> WORLD_CUTTING_SLASH_EFFECT = REGISTRY.register(
			"world_cutting_slash_effect", () -> new WorldCuttingSlashEffectMobEffect());
	public static final RegistryObject<MobEffect> HEAVY_EFFECT = REGISTRY.register("heavy_effect",
			() -> new HeavyEffectMobEffect());
	public static final RegistryObject<MobEffect> LEAPING_CRUSH_EFFECT = REGISTRY.register("leaping_crush_effect",
			() -> new LeapingCrushEffectMobEffect());
	public static final RegistryObject<MobEffect> TRUE_INVISIBILITY = REGISTRY.register("true_invisibility",
			() -> new TrueInvisibilityMobEffect());
	public static final RegistryObject<MobEffect> KILLING_SLASH = REGISTRY.register("killing_slash",
			() -> new KillingSlashMobEffect());
	public static final RegistryObject<MobEffect> CELESTIAL_OPERA = REGISTRY.register("celestial_opera",
			() -> new CelestialOperaMobEffect());
	public static final RegistryObject<MobEffect> GARUDA_COOLDOWN = REGISTRY.register("garuda_cooldown",
			() -> new GarudaCooldownMobEffect());
	public static final RegistryObject<MobEffect> BLACK_HOLE_FLATTERNER_EFFECT = REGISTRY.register(
			"black_hole_flatterner_effect", () -> new BlackHoleFlatternerEffectMobEffect());
	public static final RegistryObject<MobEffect> SIMPLE_DOMAIN = REGISTRY.register("simple_domain",
			() -> new SimpleDomainMobEffect());
	/**
	 * CUTSCENE is a handle, not the effect itself; code that applies it builds a MobEffectInstance
	 * from CUTSCENE.get(). Other static initialisers should keep the RegistryObject rather than
	 * the result of get(), since they may run before registration.
	 */
	public static final RegistryObject<MobEffect> CUTSCENE = REGISTRY.register("cutscene",
			() -> new CutsceneMobEffect());
	public static final RegistryObject<MobEffect> MOVING_FORWARD = REGISTRY.register("moving_forward",
			() -> new MovingForwardMobEffect());
	public static final RegistryObject<MobEffect> MAX_METEOR_FLATNER = REGISTRY.register("max_meteor_flatner",
			() -> new MaxMeteorFlatnerMobEffect());
	public static final RegistryObject<MobEffect> SOUL_DAMAGED = REGISTRY.register("soul_damaged",
			() -> new SoulDamagedMobEffect());
	public static final RegistryObject<MobEffect> MURDEROUS_INTENT_COOLDOWN = REGISTRY.register(
			"murderous_intent_cooldown", () -> new MurderousIntentCooldownMobEffect());
	public static final RegistryObject<MobEffect> MURDEROUS_INTENT = REGISTRY.register("murderous_intent",
			() -> new MurderousIntentMobEffect());
	public static final RegistryObject<MobEffect> MURDEROR_INTEST_AFTER_CUT = REGISTRY.register(
			"murderor_intest_after_cut", () -> new MurderorIntestAfterCutMobEffect());
	/**
	 * The class name has the capitals NPC while the path is "domain_clash_npc", because registry
	 * paths reject uppercase letters. Any lookup by id must use the lowercase form.
	 */
	public static final RegistryObject<MobEffect> DOMAIN_CLASH_NPC = REGISTRY.register("domain_clash_npc",
			() -> new DomainClashNPCMobEffect());
	public static final RegistryObject<MobEffect> DOMAIN_02 = REGISTRY.register("domain_02",
			() -> new Domain02MobEffect());
	public static final RegistryObject<MobEffect> CONVERGENCE = REGISTRY.register("convergence",
			() -> new ConvergenceMobEffect());
	public static final RegistryObject<MobEffect> SHAKE_HEAVY = REGISTRY.register("shake_heavy",
			() -> new ShakeHeavyMobEffect());
	public static final RegistryObject<MobEffect> RED_SKY = REGISTRY.register("red_sky",
			() -> new RedSkyMobEffect());
	public static final RegistryObject<MobEffect> RED_DARK_SKY = REGISTRY.register("red_dark_sky",
			() -> new RedDarkSkyMobEffect());
	public static final RegistryObject<MobEffect> LOCK_VIEW_NPC = REGISTRY.register("lock_view_npc",
			() -> new LockViewNPCMobEffect());
	public static final RegistryObject<MobEffect> MECHAMARU_SWITCH_COOLDOWN = REGISTRY.register(
			"mechamaru_switch_cooldown", () -> new MechamaruSwitchCooldownMobEffect());
	public static final RegistryObject<MobEffect> SHAKE_LIGHT = REGISTRY.register("shake_light",
			() -> new ShakeLightMobEffect());
	public static final RegistryObject<MobEffect> DOMAIN_EXPANSION_NETIGATION = REGISTRY.register(
			"domain_expansion_netigation", () -> new DomainExpansionNetigationMobEffect());
	public static final RegistryObject<MobEffect> LAST_ENTITY_HIT = REGISTRY.register("last_entity_hit",
			() -> new LastEntityHitMobEffect());
	public static final RegistryObject<MobEffect> SLOW_MOVEMENT = REGISTRY.register("slow_movement",
			() -> new SlowMovementMobEffect());
	public static final RegistryObject<MobEffect> HONERED_ONE = REGISTRY.register("honered_one",
			() -> new HoneredOneMobEffect());
	public static final RegistryObject<MobEffect> SUFFICATION_PREVENTION = REGISTRY.register(
			"suffication_prevention", () -> new SufficationPreventionMobEffect());
	/**
	 * domain_clash_mini_game, domain_clash_npc and new_domain_clash are unrelated entries as far
	 * as this class goes. Each is its own effect with its own id, and none replaces another here.
	 */
	public static final RegistryObject<MobEffect> NEW_DOMAIN_CLASH = REGISTRY.register("new_domain_clash",
			() -> new NewDomainClashMobEffect());
	/**
	 * Each field is typed as plain MobEffect. Code that needs a method defined only on the
	 * subclass has to cast the value returned by get().
	 */
	public static final RegistryObject<MobEffect> ABILITY_DAMAGE_INCREASE = REGISTRY.register(
			"ability_damage_increase", () -> new AbilityDamageIncreaseMobEffect());
	public static final RegistryObject<MobEffect> UNLIMITED_VOID_SKYBOX = REGISTRY.register(
			"unlimited_void_skybox", () -> new UnlimitedVoidSkyboxMobEffect());
	public static final RegistryObject<MobEffect> CHROMATIC_ABERRATION = REGISTRY.register(
			"chromatic_aberration", () -> new ChromaticAberrationMobEffect());
	public static final RegistryObject<MobEffect> GRAYSCALE = REGISTRY.register("grayscale",
			() -> new GrayscaleMobEffect());
	public static final RegistryObject<MobEffect> WORLD_SLASH = REGISTRY.register("world_slash",
			() -> new WorldSlashMobEffect());
	public static final RegistryObject<MobEffect> CLASHING = REGISTRY.register("clashing",
			() -> new ClashingMobEffect());
	public static final RegistryObject<MobEffect> IMPACT_FRAME = REGISTRY.register("impact_frame",
			() -> new ImpactFrameMobEffect());
	public static final RegistryObject<MobEffect> CLASH_1 = REGISTRY.register("clash_1",
			() -> new Clash1MobEffect());
	public static final RegistryObject<MobEffect> CLASH_2 = REGISTRY.register("clash_2",
			() -> new Clash2MobEffect());
	public static final RegistryObject<MobEffect> DOMAIN_EXPANSION_OWN_DOMAIN = REGISTRY.register(
			"domain_expansion_own_domain", () -> new DomainExpansionOwnDomainMobEffect());
	public static final RegistryObject<MobEffect> BURNOUT = REGISTRY.register("burnout",
			() -> new BurnoutMobEffect());
	public static final RegistryObject<MobEffect> BRAIN_DAMAGE = REGISTRY.register("brain_damage",
			() -> new BrainDamageMobEffect());
	public static final RegistryObject<MobEffect> STOP_CURSED_ENERGY_REGEN = REGISTRY.register(
			"stop_cursed_energy_regen", () -> new StopCursedEnergyRegenMobEffect());
	/**
	 * The class UV02RunMobEffect is registered under "uv_02_run", with the digits split into their
	 * own segment. The path cannot be derived mechanically from the class name; copy it from here,
	 * as with clash_1 and clash_2.
	 */
	public static final RegistryObject<MobEffect> UV_02_RUN = REGISTRY.register("uv_02_run",
			() -> new UV02RunMobEffect());
	public static final RegistryObject<MobEffect> DISABLE_TPS = REGISTRY.register("disable_tps",
			() -> new DisableTpsMobEffect());
	/**
	 * This is the last entry. A new effect is added by appending another field of the same form
	 * below it, which keeps it after REGISTRY and queues it during the same class initialisation.
	 */
	public static final RegistryObject<MobEffect> IN_VEIL = REGISTRY.register("in_veil",
			() -> new InVeilMobEffect());
}
