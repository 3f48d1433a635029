/*
 * Declares the mod's entity types as static RegistryObject fields and hooks two setup steps for
 * them onto the mod event bus. Each field passes a registry name and a configured
 * EntityType.Builder to register. register hands REGISTRY a supplier, so m_20712_ runs when
 * registration fires rather than when the class loads. Two builder shapes recur: MONSTER-category
 * entries with update interval 3, and MISC-category entries with interval 1. During common setup,
 * init queues a static init() call for each MONSTER-category type. registerAttributes stores
 * attribute suppliers for those same types, reading each type through get(), so it relies on
 * registration having completed first.
 */
package zenmevio.init;

import zenmevio.entity.AuthenticMutualLoveEntity;
import zenmevio.entity.BloodMeteoriteEntity;
import zenmevio.entity.BloodMeteoriteHomingEntity;
import zenmevio.entity.DisasterFlameFlowEntity;
import zenmevio.entity.DisasterFlamePillarFireProjEntity;
import zenmevio.entity.DisasterFlamePillarFireProjPurpleEntity;
import zenmevio.entity.DisasterFlamesPillarEntity;
import zenmevio.entity.DisasterFlamesPillarPurpleEntity;
import zenmevio.entity.Dismantle1Entity;
import zenmevio.entity.Dismantle1NPCEntity;
import zenmevio.entity.Dismantle2Entity;
import zenmevio.entity.Dismantle2NPCEntity;
import zenmevio.entity.DismantleChantEntity;
import zenmevio.entity.DismantleFlowChantEntity;
import zenmevio.entity.DismantleFlowEntity;
import zenmevio.entity.DismantleNetChantEntity;
import zenmevio.entity.DismantleNetEntity;
import zenmevio.entity.DivineFlameProjectileEntity;
import zenmevio.entity.DomainClashEntityEntity;
import zenmevio.entity.DomainClashingEntityEntity;
import zenmevio.entity.DomainEntityEntity;
import zenmevio.entity.DomainExpansionEntityEntity;
import zenmevio.entity.DomainJacobsLadderEntity;
import zenmevio.entity.ElephantCurseEntity;
import zenmevio.entity.EmberInsectProjectileEntity;
import zenmevio.entity.FugaProjectileEntity;
import zenmevio.entity.FurnaceOpenProjectileEntity;
import zenmevio.entity.FurnaceOpenProjectileFlowEntity;
import zenmevio.entity.FurnaceOpenProjectileMaxEntity;
import zenmevio.entity.GarudaSEntity;
import zenmevio.entity.GegeEntity;
import zenmevio.entity.GreenContainerEntity;
import zenmevio.entity.HakariDomainAnimLeftEntity;
import zenmevio.entity.HakariDomainAnimRightEntity;
import zenmevio.entity.HakaridomainanimmainEntityEntity;
import zenmevio.entity.HeianDismantle1NPCEntity;
import zenmevio.entity.HeianDismantle2NPCEntity;
import zenmevio.entity.HeianDismantleWaffleNPCEntity;
import zenmevio.entity.HeianEraDismantle1Entity;
import zenmevio.entity.HeianEraDismantle2Entity;
import zenmevio.entity.HeianEraDismantleChantEntity;
import zenmevio.entity.HeianEraDismantleChantFlowEntity;
import zenmevio.entity.HeianEraDismantleFlowEntity;
import zenmevio.entity.HeianEraDismantleWaffleEntity;
import zenmevio.entity.HeianEraDismantleWaffleMaxEntity;
import zenmevio.entity.HeianEraWorldCuttingSlashEntity;
import zenmevio.entity.HollowPurpleBigProjectileEntity;
import zenmevio.entity.HollowPurpleProjectileEntity;
import zenmevio.entity.HollowPurpleProjectileNPCEntity;
import zenmevio.entity.IdleDeathGambleEntityEntity;
import zenmevio.entity.ImaginaryPurpleProjectileEntity;
import zenmevio.entity.IncompleteShrineEntity;
import zenmevio.entity.JacobsLadderEntity;
import zenmevio.entity.JupiterFlowProjecitleEntity;
import zenmevio.entity.LavaHandEntity;
import zenmevio.entity.LavaPalmProjEntity;
import zenmevio.entity.MaximumMeteorEntity;
import zenmevio.entity.MoltenGroupProjectileEntity;
import zenmevio.entity.MouthCurseEntity;
import zenmevio.entity.MutualLoveKatanaJacobsLadderMobGeckolibEntity;
import zenmevio.entity.MutualLoveKatanaMobEntity;
import zenmevio.entity.MutualLoveKatanaMobGeckolibEntity;
import zenmevio.entity.PachinkoBallBlueEntity;
import zenmevio.entity.PachinkoBallEntity;
import zenmevio.entity.PachinkoBallRedEntity;
import zenmevio.entity.PebbleEntity;
import zenmevio.entity.PlayerCloneEntity;
import zenmevio.entity.PureLoveEntity;
import zenmevio.entity.PurpleEnergyChantEntity;
import zenmevio.entity.PurpleEnergyEntity;
import zenmevio.entity.RedMaxProjectileEntity;
import zenmevio.entity.ReversalRedProjectileBurstNPCEntity;
import zenmevio.entity.ReversalRedProjectileEntity;
import zenmevio.entity.RevesalRedProjectileBurstEntity;
import zenmevio.entity.RikaEntity;
import zenmevio.entity.RugbyCurseEntity;
import zenmevio.entity.SaturnBaseProjectileEntity;
import zenmevio.entity.ShinjukuShowdownGojoaEntity;
import zenmevio.entity.ShinjukuShowdownSukunaaEntity;
import zenmevio.entity.ShrineClosedEntity;
import zenmevio.entity.ShrineDomainClosedEntity;
import zenmevio.entity.ShrineEntity;
import zenmevio.entity.ShrineSpiritEntity;
import zenmevio.entity.ShutterDoorsBlueEntity;
import zenmevio.entity.ShutterDoorsEntity;
import zenmevio.entity.ShutterDoorsRedEntity;
import zenmevio.entity.SlicingExporisimEntity;
import zenmevio.entity.SlotMachineAnimationEntity;
import zenmevio.entity.SlotMachineAnimationLeftEntity;
import zenmevio.entity.SlotMachineAnimationRightEntity;
import zenmevio.entity.SoulShrineDismantleChantEntity;
import zenmevio.entity.SoulShrineDomainMobEntity;
import zenmevio.entity.SubDomainClashEntityEntity;
import zenmevio.entity.SupernovaBloodEntity;
import zenmevio.entity.TrueDismantleNetEntity;
import zenmevio.entity.TrueLapseBlueEightBallsEntity;
import zenmevio.entity.TrueLapseBlueEightBallsMaxEntity;
import zenmevio.entity.TrueRedFlowEntity;
import zenmevio.entity.TrueUnlimitedVoidEntityEntity;
import zenmevio.entity.UltimateCanonEntity;
import zenmevio.entity.UltimateMechamaruEntity;
import zenmevio.entity.UltraCanonEntity;
import zenmevio.entity.UnlimitedVoidEntityEntity;
import zenmevio.entity.VFXBigBlueBallEntity;
import zenmevio.entity.VFXBigPurpleBallEntity;
import zenmevio.entity.VFXBigRedBallEntity;
import zenmevio.entity.VFXBlackFlashEntity;
import zenmevio.entity.VFXBlackflasheffectEntity;
import zenmevio.entity.VFXBlackholeEntity;
import zenmevio.entity.VFXBloodMeteioriteImpactEntity;
import zenmevio.entity.VFXBloodRainEntity;
import zenmevio.entity.VFXBloodslashEntity;
import zenmevio.entity.VFXCelestialOperaEntity;
import zenmevio.entity.VFXCoffinOfTheIronMountianDropsEntity;
import zenmevio.entity.VFXCoffinOfTheIronMountianEntity;
import zenmevio.entity.VFXCrossEntity;
import zenmevio.entity.VFXDismantleCobwebEntity;
import zenmevio.entity.VFXDismantleSpiderWebHeianEntity;
import zenmevio.entity.VFXDismantlingScissorsCutEntity;
import zenmevio.entity.VFXDivineFlameHit1Entity;
import zenmevio.entity.VFXDivineFlamePlayerEntity;
import zenmevio.entity.VFXDivineflamestartEntity;
import zenmevio.entity.VFXFurnaceOpenHitEntity;
import zenmevio.entity.VFXFurnaceOpenHitFlowEntity;
import zenmevio.entity.VFXFurnaceOpenHitMaxEntity;
import zenmevio.entity.VFXHollowNukeEntity;
import zenmevio.entity.VFXImmensePunchEntity;
import zenmevio.entity.VFXLapseBlueSimpleEntity;
import zenmevio.entity.VFXMaxBlueEntity;
import zenmevio.entity.VFXMoltenGroundAreaEntity;
import zenmevio.entity.VFXMoltenGroupProjectileEntity;
import zenmevio.entity.VFXOpearaPullEntity;
import zenmevio.entity.VFXParryEntity;
import zenmevio.entity.VFXQuickslashEntity;
import zenmevio.entity.VFXReversalRedEntity;
import zenmevio.entity.VFXRibbonEntity;
import zenmevio.entity.VFXRoughEnergyHitEntity;
import zenmevio.entity.VFXSaturnFlowExplosionEntity;
import zenmevio.entity.VFXSaturnMaxEntity;
import zenmevio.entity.VFXSeveredSoulEntity;
import zenmevio.entity.VFXSimpleLapseBlueFlowExplosionEntity;
import zenmevio.entity.VFXSimpledomainEntity;
import zenmevio.entity.VFXSlicingExporsismEntity;
import zenmevio.entity.VFXSoulPunchChargeDomainEntity;
import zenmevio.entity.VFXSoulPunchChargeEntity;
import zenmevio.entity.VFXSoulPunchChargeMaxBlackflashEntity;
import zenmevio.entity.VFXSoulPunchHitDomainEntity;
import zenmevio.entity.VFXSoulPunchHitEntity;
import zenmevio.entity.VFXSoulPunchHitMaxBlackflashEntity;
import zenmevio.entity.VFXSoulShrineTree2Entity;
import zenmevio.entity.VFXSoulShrineTreeEntity;
import zenmevio.entity.VFXSupernoveexplosionEntity;
import zenmevio.entity.VFXTrueLapseBlueChantEntity;
import zenmevio.entity.VFXTrueLapseBlueChantMaxEntity;
import zenmevio.entity.VFXTrueLapseBlueEightOrbsEntity;
import zenmevio.entity.VFXTrueLapseBlueEightOrbsMaxEntity;
import zenmevio.entity.VFXTrueLapseBlueEntity;
import zenmevio.entity.VFXTrueLapseBlueFlowEntity;
import zenmevio.entity.VFXTrueLapseBlueFlowMaxEntity;
import zenmevio.entity.VFXTrueLapseBlueMaxEntity;
import zenmevio.entity.VFXTrueRedChantOnHitEntity;
import zenmevio.entity.VFXTrueRedChantProjectileEntity;
import zenmevio.entity.VFXblueballEntity;
import zenmevio.entity.VFXblueballsmallEntity;
import zenmevio.entity.VFXdismantlecobwebchantEntity;
import zenmevio.entity.VFXfugahitEntity;
import zenmevio.entity.VFXfugaplayerEntity;
import zenmevio.entity.VFXfugastartEntity;
import zenmevio.entity.VFXheavyslicesEntity;
import zenmevio.entity.VFXimaginarypurpleEntity;
import zenmevio.entity.VFXjupiterbaseEntity;
import zenmevio.entity.VFXpurpleballEntity;
import zenmevio.entity.VFXreversalredballEntity;
import zenmevio.entity.VFXreversalredchantflowEntity;
import zenmevio.entity.VFXreversalredchantsEntity;
import zenmevio.entity.VFXreversalreddballsmallEntity;
import zenmevio.entity.VFXreversalredexplosionchantsEntity;
import zenmevio.entity.VFXreversalredexplosionsEntity;
import zenmevio.entity.VFXreversalredflowEntity;
import zenmevio.entity.VFXslicebarrageEntity;
import zenmevio.entity.VeilEntityEntity;
import zenmevio.entity.VfxEntityEntity;
import zenmevio.entity.VfxLapseBlueChantEntity;
import zenmevio.entity.VfxLapseBlueChantExplosionEntity;
import zenmevio.entity.WillowTheJujutsuTraderEntity;
import zenmevio.entity.WorldCuttingSlashProjectileEntity;
import zenmevio.entity.YujiItadoriEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZenmevioModEntities {
	/**
	 * Every entity type of the mod goes through this one deferred register under the "zenmevio"
	 * namespace. Entries only reach the game once REGISTRY is attached to the mod event bus. Until
	 * registration has run, calling get() on any RegistryObject below fails.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "zenmevio");
	/**
	 * Each field pairs a registry name with a builder. The registry name becomes part of the saved
	 * id "zenmevio:<name>". Renaming one makes existing worlds lose or drop entities saved under
	 * the old id, so misspelt names such as "projecitle" or "meteiorite" have to stay as they are.
	 */
	public static final RegistryObject<EntityType<VfxEntityEntity>> VFX_ENTITY = register("vfx_entity",
			EntityType.Builder.<VfxEntityEntity>m_20704_(VfxEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)

					.setCustomClientFactory(VfxEntityEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The MONSTER-category effect entries share this chain: velocity updates on, tracking range
	 * 64, update interval 3, client factory, m_20719_(), then 0.1f, 0.1f for m_20699_. With
	 * interval 3, tracking updates go out every third tick, about 6.7 a second at the normal 20
	 * ticks per second. Each MONSTER-category type here is paired with an init() call in init and
	 * a put in registerAttributes.
	 */
	public static final RegistryObject<EntityType<VFXLapseBlueSimpleEntity>> VFX_LAPSE_BLUE_SIMPLE = register("vfx_lapse_blue_simple", EntityType.Builder.<VFXLapseBlueSimpleEntity>m_20704_(VFXLapseBlueSimpleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(3).setCustomClientFactory(VFXLapseBlueSimpleEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * Only the m_20699_ arguments set this entry apart from the 0.1f, 0.1f entries around it: 0.6f
	 * and 1.8f. The values go into the builder, so changing them needs no edit to the entity class
	 * itself.
	 */
	public static final RegistryObject<EntityType<VFXSimpleLapseBlueFlowExplosionEntity>> VFX_SIMPLE_LAPSE_BLUE_FLOW_EXPLOSION = register("vfx_simple_lapse_blue_flow_explosion",
			EntityType.Builder.<VFXSimpleLapseBlueFlowExplosionEntity>m_20704_(VFXSimpleLapseBlueFlowExplosionEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VFXSimpleLapseBlueFlowExplosionEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The class uses Vfx casing while the field uses VFX. Neither the class name nor the field
	 * name ends up in saved data, so either can be renamed as long as every reference in this file
	 * follows; only the string argument must stay fixed.
	 */
	public static final RegistryObject<EntityType<VfxLapseBlueChantEntity>> VFX_LAPSE_BLUE_CHANT = register("vfx_lapse_blue_chant",
			EntityType.Builder.<VfxLapseBlueChantEntity>m_20704_(VfxLapseBlueChantEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VfxLapseBlueChantEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The type argument in RegistryObject<EntityType<VFXReversalRedEntity>> must agree with the
	 * builder's type argument and with both constructor references. register is generic in T, so
	 * any mismatch shows up as a compile error rather than as a failure at runtime.
	 */
	public static final RegistryObject<EntityType<VFXReversalRedEntity>> VFX_REVERSAL_RED = register("vfx_reversal_red",
			EntityType.Builder.<VFXReversalRedEntity>m_20704_(VFXReversalRedEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXReversalRedEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The registry path has to stay within the characters ResourceLocation accepts (lowercase
	 * letters, digits, and _ - . /). "vf_xreversalredexplosions" meets that. An invalid path makes
	 * this register call throw, which aborts the static initialisation of the whole class and with
	 * it every other entity type.
	 */
	public static final RegistryObject<EntityType<VFXreversalredexplosionsEntity>> VF_XREVERSALREDEXPLOSIONS = register("vf_xreversalredexplosions",
			EntityType.Builder.<VFXreversalredexplosionsEntity>m_20704_(VFXreversalredexplosionsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VFXreversalredexplosionsEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The "vfx_" prefix here and the "vf_x" prefix on the red-side entries are both just strings
	 * chosen in this call. Besides the allowed path characters, the only constraint is that each
	 * name is unique within the "zenmevio" namespace.
	 */
	public static final RegistryObject<EntityType<VfxLapseBlueChantExplosionEntity>> VFX_LAPSE_BLUE_CHANT_EXPLOSION = register("vfx_lapse_blue_chant_explosion",
			EntityType.Builder.<VfxLapseBlueChantExplosionEntity>m_20704_(VfxLapseBlueChantExplosionEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VfxLapseBlueChantExplosionEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * VFXreversalredchantsEntity is called twice more below: its static init() in init and its
	 * static createAttributes() in registerAttributes. The class must keep both static methods, or
	 * this file stops compiling.
	 */
	public static final RegistryObject<EntityType<VFXreversalredchantsEntity>> VF_XREVERSALREDCHANTS = register("vf_xreversalredchants",
			EntityType.Builder.<VFXreversalredchantsEntity>m_20704_(VFXreversalredchantsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXreversalredchantsEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * "vf_xreversalredexplosionchants" and "vf_xreversalredexplosions" differ only by "chant".
	 * Both must stay distinct, because REGISTRY refuses a second entry under a name it already
	 * holds, and that failure surfaces during class initialisation.
	 */
	public static final RegistryObject<EntityType<VFXreversalredexplosionchantsEntity>> VF_XREVERSALREDEXPLOSIONCHANTS = register("vf_xreversalredexplosionchants",
			EntityType.Builder.<VFXreversalredexplosionchantsEntity>m_20704_(VFXreversalredexplosionchantsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VFXreversalredexplosionchantsEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * Flow, chant and explosion variants are separate registry entries, so each gets its own saved
	 * id. An entity of this type saved in a world reloads as this type only, never as one of its
	 * sibling variants.
	 */
	public static final RegistryObject<EntityType<VFXreversalredflowEntity>> VF_XREVERSALREDFLOW = register("vf_xreversalredflow",
			EntityType.Builder.<VFXreversalredflowEntity>m_20704_(VFXreversalredflowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXreversalredflowEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * MISC-category entries follow a second chain: client factory first, then velocity updates,
	 * range 64, interval 1, and no m_20719_(). Interval 1 sends a tracking update every tick, 20 a
	 * second at the normal tick rate, three times the MONSTER rate. The setters only write builder
	 * fields, so their different order does not change the type that is built. No MISC type gets
	 * an init() call or a put below.
	 */
	public static final RegistryObject<EntityType<ReversalRedProjectileEntity>> REVERSAL_RED_PROJECTILE = register("reversal_red_projectile",
			EntityType.Builder.<ReversalRedProjectileEntity>m_20704_(ReversalRedProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(ReversalRedProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This effect type is built with m_20719_() in its chain, while the MISC projectile just above
	 * omits it. The two entries therefore differ in more than category and update interval.
	 */
	public static final RegistryObject<EntityType<VFXreversalredballEntity>> VF_XREVERSALREDBALL = register("vf_xreversalredball",
			EntityType.Builder.<VFXreversalredballEntity>m_20704_(VFXreversalredballEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXreversalredballEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The blue, purple and small blue ball types repeat the standard MONSTER chain value for
	 * value. Copying one of them for a new effect type works only if the new name is unique and
	 * matching init() and put calls are added below.
	 */
	public static final RegistryObject<EntityType<VFXblueballEntity>> VF_XBLUEBALL = register("vf_xblueball",
			EntityType.Builder.<VFXblueballEntity>m_20704_(VFXblueballEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXblueballEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * init never reads this field. It only calls VFXpurpleballEntity.init(), so the init() call
	 * keeps compiling even if the field is renamed; the put in registerAttributes names the field
	 * and would not.
	 */
	public static final RegistryObject<EntityType<VFXpurpleballEntity>> VF_XPURPLEBALL = register("vf_xpurpleball",
			EntityType.Builder.<VFXpurpleballEntity>m_20704_(VFXpurpleballEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXpurpleballEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This entry passes 0f, 0f to m_20699_, where REVERSAL_RED_PROJECTILE passes 0.5f, 0.5f. Other
	 * zero-pair MISC entries include RED_MAX_PROJECTILE, ULTRA_CANON and PURE_LOVE, so the pair is
	 * chosen per type, not per category.
	 */
	public static final RegistryObject<EntityType<HollowPurpleProjectileEntity>> HOLLOW_PURPLE_PROJECTILE = register("hollow_purple_projectile",
			EntityType.Builder.<HollowPurpleProjectileEntity>m_20704_(HollowPurpleProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(HollowPurpleProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * Static fields initialise top to bottom, so the register calls, and the order in which
	 * REGISTRY receives its entries, follow the order of declaration. Moving this field above
	 * VF_XPURPLEBALL changes only that order, not its id.
	 */
	public static final RegistryObject<EntityType<VFXblueballsmallEntity>> VF_XBLUEBALLSMALL = register("vf_xblueballsmall",
			EntityType.Builder.<VFXblueballsmallEntity>m_20704_(VFXblueballsmallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXblueballsmallEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The registry name is passed to register as a literal. Nothing derives it from the class name
	 * VFXreversalreddballsmallEntity at runtime, so renaming the class leaves
	 * "vf_xreversalreddballsmall" untouched.
	 */
	public static final RegistryObject<EntityType<VFXreversalreddballsmallEntity>> VF_XREVERSALREDDBALLSMALL = register("vf_xreversalreddballsmall",
			EntityType.Builder.<VFXreversalreddballsmallEntity>m_20704_(VFXreversalreddballsmallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VFXreversalreddballsmallEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This entry shares the "imaginarypurple" stem with IMAGINARY_PURPLE_PROJECTILE below, but the
	 * registry treats the two as unrelated: separate ids, MONSTER versus MISC, interval 3 versus
	 * 1.
	 */
	public static final RegistryObject<EntityType<VFXimaginarypurpleEntity>> VF_XIMAGINARYPURPLE = register("vf_ximaginarypurple",
			EntityType.Builder.<VFXimaginarypurpleEntity>m_20704_(VFXimaginarypurpleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXimaginarypurpleEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A MISC type with interval 1 and the 0f, 0f pair. Like the other MISC entries, it has no
	 * init() or attribute call, so nothing in this file runs setup code for it after registration.
	 */
	public static final RegistryObject<EntityType<ImaginaryPurpleProjectileEntity>> IMAGINARY_PURPLE_PROJECTILE = register("imaginary_purple_projectile",
			EntityType.Builder.<ImaginaryPurpleProjectileEntity>m_20704_(ImaginaryPurpleProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(ImaginaryPurpleProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * This entry keeps the default 0.1f, 0.1f pair. Among the MONSTER effect types, only a few
	 * change it, for example VFX_BLACK_FLASH, VFX_SATURN_MAX and VFX_BLACKHOLE.
	 */
	public static final RegistryObject<EntityType<VFXMaxBlueEntity>> VFX_MAX_BLUE = register("vfx_max_blue",
			EntityType.Builder.<VFXMaxBlueEntity>m_20704_(VFXMaxBlueEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXMaxBlueEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The pair here is 0.3f, 0.3f, three times the 0.1f used by VFX_BLACKFLASHEFFECT further down.
	 * Despite the similar names, the two are distinct ids with separate init() and put calls.
	 */
	public static final RegistryObject<EntityType<VFXBlackFlashEntity>> VFX_BLACK_FLASH = register("vfx_black_flash",
			EntityType.Builder.<VFXBlackFlashEntity>m_20704_(VFXBlackFlashEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXBlackFlashEntity::new).m_20719_().m_20699_(0.3f, 0.3f));
	/**
	 * Together with "vf_xreversalredchants" and "vf_xreversalredexplosionchants", this is the
	 * third chant-related red entry. All three names must remain different strings, since a
	 * repeated name stops registration of the whole class.
	 */
	public static final RegistryObject<EntityType<VFXreversalredchantflowEntity>> VF_XREVERSALREDCHANTFLOW = register("vf_xreversalredchantflow",
			EntityType.Builder.<VFXreversalredchantflowEntity>m_20704_(VFXreversalredchantflowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VFXreversalredchantflowEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The NPC variant below is registered as "reversal_red_projectile_burst_npc", with "reversal"
	 * spelled in full. The two ids therefore differ by more than their "_npc" suffix, and a name
	 * built by appending "_npc" to this one matches no registered type.
	 */
	public static final RegistryObject<EntityType<RevesalRedProjectileBurstEntity>> REVESAL_RED_PROJECTILE_BURST = register("revesal_red_projectile_burst",
			EntityType.Builder.<RevesalRedProjectileBurstEntity>m_20704_(RevesalRedProjectileBurstEntity::new, MobCategory.MISC).setCustomClientFactory(RevesalRedProjectileBurstEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * The class appears twice in the chain, as the first constructor reference and as the client
	 * factory. Both references must produce VFXheavyslicesEntity or a subtype, which the compiler
	 * checks against T.
	 */
	public static final RegistryObject<EntityType<VFXheavyslicesEntity>> VF_XHEAVYSLICES = register("vf_xheavyslices",
			EntityType.Builder.<VFXheavyslicesEntity>m_20704_(VFXheavyslicesEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXheavyslicesEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * At interval 3, an effect that lives 20 ticks (one second) receives about 7 tracking updates.
	 * The same effect registered at interval 1 would receive 20.
	 */
	public static final RegistryObject<EntityType<VFXslicebarrageEntity>> VF_XSLICEBARRAGE = register("vf_xslicebarrage",
			EntityType.Builder.<VFXslicebarrageEntity>m_20704_(VFXslicebarrageEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXslicebarrageEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * MobCategory is fixed once per EntityType in this builder, so every entity of this type
	 * counts as MONSTER wherever the game sorts entities by category.
	 */
	public static final RegistryObject<EntityType<VFXParryEntity>> VFX_PARRY = register("vfx_parry",
			EntityType.Builder.<VFXParryEntity>m_20704_(VFXParryEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXParryEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This entry is separate from VFX_BLACK_FLASH: it passes 0.1f, 0.1f rather than 0.3f, 0.3f,
	 * and it has its own init() and put calls below.
	 */
	public static final RegistryObject<EntityType<VFXBlackflasheffectEntity>> VFX_BLACKFLASHEFFECT = register("vfx_blackflasheffect",
			EntityType.Builder.<VFXBlackflasheffectEntity>m_20704_(VFXBlackflasheffectEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXBlackflasheffectEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * Its put in registerAttributes compiles only because EntityAttributeCreationEvent.put accepts
	 * nothing but types whose entity class extends LivingEntity. That bound holds for every type
	 * listed there.
	 */
	public static final RegistryObject<EntityType<VFXSimpledomainEntity>> VFX_SIMPLEDOMAIN = register("vfx_simpledomain",
			EntityType.Builder.<VFXSimpledomainEntity>m_20704_(VFXSimpledomainEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXSimpledomainEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The id becomes "zenmevio:domain_entity". The doubled EntityEntity suffix in the class name
	 * plays no part in it.
	 */
	public static final RegistryObject<EntityType<DomainEntityEntity>> DOMAIN_ENTITY = register("domain_entity",
			EntityType.Builder.<DomainEntityEntity>m_20704_(DomainEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DomainEntityEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * TRUE_UNLIMITED_VOID_ENTITY further down uses the same chain value for value, so in saved
	 * data the only thing that tells the two types apart is the registry name.
	 */
	public static final RegistryObject<EntityType<UnlimitedVoidEntityEntity>> UNLIMITED_VOID_ENTITY = register("unlimited_void_entity",
			EntityType.Builder.<UnlimitedVoidEntityEntity>m_20704_(UnlimitedVoidEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(UnlimitedVoidEntityEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * Clients build this type from its spawn packet through the client factory, so
	 * RedMaxProjectileEntity needs a second constructor that fits setCustomClientFactory,
	 * alongside the one passed first.
	 */
	public static final RegistryObject<EntityType<RedMaxProjectileEntity>> RED_MAX_PROJECTILE = register("red_max_projectile",
			EntityType.Builder.<RedMaxProjectileEntity>m_20704_(RedMaxProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(RedMaxProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * Every entry except RIKA uses tracking range 64. Lowering the value here would make clients
	 * drop this effect sooner than the other effect types.
	 */
	public static final RegistryObject<EntityType<VFXHollowNukeEntity>> VFX_HOLLOW_NUKE = register("vfx_hollow_nuke",
			EntityType.Builder.<VFXHollowNukeEntity>m_20704_(VFXHollowNukeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXHollowNukeEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * One of three big-ball effect types with identical chains. Giving one of them different
	 * m_20699_ arguments affects only that type's EntityType.
	 */
	public static final RegistryObject<EntityType<VFXBigBlueBallEntity>> VFX_BIG_BLUE_BALL = register("vfx_big_blue_ball",
			EntityType.Builder.<VFXBigBlueBallEntity>m_20704_(VFXBigBlueBallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXBigBlueBallEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The red big ball mirrors the blue and purple entries around it. Each needs its own init()
	 * and put calls, which sit next to each other in both lists below.
	 */
	public static final RegistryObject<EntityType<VFXBigRedBallEntity>> VFX_BIG_RED_BALL = register("vfx_big_red_ball",
			EntityType.Builder.<VFXBigRedBallEntity>m_20704_(VFXBigRedBallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXBigRedBallEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * Third of the big-ball set. Its init() and put come directly after VFXBigRedBallEntity's in
	 * both lists, following declaration order.
	 */
	public static final RegistryObject<EntityType<VFXBigPurpleBallEntity>> VFX_BIG_PURPLE_BALL = register("vfx_big_purple_ball",
			EntityType.Builder.<VFXBigPurpleBallEntity>m_20704_(VFXBigPurpleBallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXBigPurpleBallEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This MISC entry shares the "hollow_purple" stem with HOLLOW_PURPLE_PROJECTILE and
	 * HOLLOW_PURPLE_PROJECTILE_NPC. Each of the three is a separate id with the same interval-1,
	 * 0f, 0f chain.
	 */
	public static final RegistryObject<EntityType<HollowPurpleBigProjectileEntity>> HOLLOW_PURPLE_BIG_PROJECTILE = register("hollow_purple_big_projectile",
			EntityType.Builder.<HollowPurpleBigProjectileEntity>m_20704_(HollowPurpleBigProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(HollowPurpleBigProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * Registry paths may contain digits, so "dismantle_1" is valid. The NPC variants below extend
	 * these names with "_npc" rather than reusing them, because each name can be registered only
	 * once.
	 */
	public static final RegistryObject<EntityType<Dismantle1Entity>> DISMANTLE_1 = register("dismantle_1",
			EntityType.Builder.<Dismantle1Entity>m_20704_(Dismantle1Entity::new, MobCategory.MISC).setCustomClientFactory(Dismantle1Entity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * DISMANTLE_2 matches DISMANTLE_1 argument for argument. Only the id and the entity class tell
	 * them apart.
	 */
	public static final RegistryObject<EntityType<Dismantle2Entity>> DISMANTLE_2 = register("dismantle_2",
			EntityType.Builder.<Dismantle2Entity>m_20704_(Dismantle2Entity::new, MobCategory.MISC).setCustomClientFactory(Dismantle2Entity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A MISC entry with the 0.5f, 0.5f pair and interval 1, so its position reaches clients every
	 * tick.
	 */
	public static final RegistryObject<EntityType<DismantleChantEntity>> DISMANTLE_CHANT = register("dismantle_chant",
			EntityType.Builder.<DismantleChantEntity>m_20704_(DismantleChantEntity::new, MobCategory.MISC).setCustomClientFactory(DismantleChantEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Same stem as VF_XDISMANTLECOBWEBCHANT below, but the two use different prefixes ("vfx_"
	 * versus "vf_x"). A lookup that swaps one prefix for the other finds nothing.
	 */
	public static final RegistryObject<EntityType<VFXDismantleCobwebEntity>> VFX_DISMANTLE_COBWEB = register("vfx_dismantle_cobweb",
			EntityType.Builder.<VFXDismantleCobwebEntity>m_20704_(VFXDismantleCobwebEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXDismantleCobwebEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A MONSTER effect entry with the default 0.1f, 0.1f pair. Its init() follows
	 * VFXDismantleCobwebEntity.init() directly in init.
	 */
	public static final RegistryObject<EntityType<VFXdismantlecobwebchantEntity>> VF_XDISMANTLECOBWEBCHANT = register("vf_xdismantlecobwebchant",
			EntityType.Builder.<VFXdismantlecobwebchantEntity>m_20704_(VFXdismantlecobwebchantEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VFXdismantlecobwebchantEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * HEIAN_ERA_WORLD_CUTTING_SLASH below is a separate MISC type with the same chain. The two
	 * share no id or class, so changes to one do not reach the other.
	 */
	public static final RegistryObject<EntityType<WorldCuttingSlashProjectileEntity>> WORLD_CUTTING_SLASH_PROJECTILE = register("world_cutting_slash_projectile",
			EntityType.Builder.<WorldCuttingSlashProjectileEntity>m_20704_(WorldCuttingSlashProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(WorldCuttingSlashProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * First of the fuga effect entries. The projectile FUGA_PROJECTILE between them is MISC and
	 * has no init() or put, unlike the three "vf_xfuga" types.
	 */
	public static final RegistryObject<EntityType<VFXfugastartEntity>> VF_XFUGASTART = register("vf_xfugastart",
			EntityType.Builder.<VFXfugastartEntity>m_20704_(VFXfugastartEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXfugastartEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A MONSTER effect chain with m_20719_() and the default pair. Its put in registerAttributes
	 * comes right after VF_XFUGASTART's.
	 */
	public static final RegistryObject<EntityType<VFXfugaplayerEntity>> VF_XFUGAPLAYER = register("vf_xfugaplayer",
			EntityType.Builder.<VFXfugaplayerEntity>m_20704_(VFXfugaplayerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXfugaplayerEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A MISC projectile with the 0.5f, 0.5f pair. With interval 1 it syncs every tick while the
	 * fuga effect types around it sync every third tick.
	 */
	public static final RegistryObject<EntityType<FugaProjectileEntity>> FUGA_PROJECTILE = register("fuga_projectile",
			EntityType.Builder.<FugaProjectileEntity>m_20704_(FugaProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(FugaProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Last of the three fuga effect types. In init, its init() call comes directly before
	 * ShrineEntity.init(), following field order.
	 */
	public static final RegistryObject<EntityType<VFXfugahitEntity>> VF_XFUGAHIT = register("vf_xfugahit",
			EntityType.Builder.<VFXfugahitEntity>m_20704_(VFXfugahitEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXfugahitEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The 1.5f, 0.9f pair is shared only with SHRINE_CLOSED further down. Both also carry
	 * m_20719_(), so the two entries stay in step only if each is edited alongside the other.
	 */
	public static final RegistryObject<EntityType<ShrineEntity>> SHRINE = register("shrine",
			EntityType.Builder.<ShrineEntity>m_20704_(ShrineEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShrineEntity::new).m_20719_().m_20699_(1.5f, 0.9f));
	/**
	 * A MISC entry with the common 0.5f, 0.5f projectile settings. No init() or attribute call
	 * exists for it.
	 */
	public static final RegistryObject<EntityType<PebbleEntity>> PEBBLE = register("pebble",
			EntityType.Builder.<PebbleEntity>m_20704_(PebbleEntity::new, MobCategory.MISC).setCustomClientFactory(PebbleEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * First of three pachinko ball ids with identical chains. A colour variant differs only by its
	 * class and the "_blue" or "_red" suffix on the name.
	 */
	public static final RegistryObject<EntityType<PachinkoBallEntity>> PACHINKO_BALL = register("pachinko_ball",
			EntityType.Builder.<PachinkoBallEntity>m_20704_(PachinkoBallEntity::new, MobCategory.MISC).setCustomClientFactory(PachinkoBallEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This entry matches PACHINKO_BALL value for value, so the behaviour of the blue ball is
	 * decided entirely by PachinkoBallBlueEntity.
	 */
	public static final RegistryObject<EntityType<PachinkoBallBlueEntity>> PACHINKO_BALL_BLUE = register("pachinko_ball_blue",
			EntityType.Builder.<PachinkoBallBlueEntity>m_20704_(PachinkoBallBlueEntity::new, MobCategory.MISC).setCustomClientFactory(PachinkoBallBlueEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The red pachinko ball closes the set. All three are MISC and therefore absent from init and
	 * registerAttributes.
	 */
	public static final RegistryObject<EntityType<PachinkoBallRedEntity>> PACHINKO_BALL_RED = register("pachinko_ball_red",
			EntityType.Builder.<PachinkoBallRedEntity>m_20704_(PachinkoBallRedEntity::new, MobCategory.MISC).setCustomClientFactory(PachinkoBallRedEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * First of three shutter door ids that all pass 0.7f, 0.1f. Unlike most MONSTER entries they
	 * are not effect-named, but they follow the same chain, including m_20719_().
	 */
	public static final RegistryObject<EntityType<ShutterDoorsEntity>> SHUTTER_DOORS = register("shutter_doors",
			EntityType.Builder.<ShutterDoorsEntity>m_20704_(ShutterDoorsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShutterDoorsEntity::new).m_20719_().m_20699_(0.7f, 0.1f));
	/**
	 * The blue door repeats SHUTTER_DOORS exactly. Its init() and put sit between the plain and
	 * red variants in both lists.
	 */
	public static final RegistryObject<EntityType<ShutterDoorsBlueEntity>> SHUTTER_DOORS_BLUE = register("shutter_doors_blue",
			EntityType.Builder.<ShutterDoorsBlueEntity>m_20704_(ShutterDoorsBlueEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShutterDoorsBlueEntity::new).m_20719_().m_20699_(0.7f, 0.1f));
	/**
	 * The red door is the last of the three shutter door entries. All of them must keep distinct
	 * names, and each class must keep its static init() and createAttributes().
	 */
	public static final RegistryObject<EntityType<ShutterDoorsRedEntity>> SHUTTER_DOORS_RED = register("shutter_doors_red",
			EntityType.Builder.<ShutterDoorsRedEntity>m_20704_(ShutterDoorsRedEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShutterDoorsRedEntity::new).m_20719_().m_20699_(0.7f, 0.1f));
	/**
	 * The 0.4f, 1.3f pair is shared with VFX_SATURN_MAX and VFX_BLACKHOLE. All three are MONSTER
	 * entries that keep m_20719_().
	 */
	public static final RegistryObject<EntityType<GreenContainerEntity>> GREEN_CONTAINER = register("green_container",
			EntityType.Builder.<GreenContainerEntity>m_20704_(GreenContainerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GreenContainerEntity::new).m_20719_().m_20699_(0.4f, 1.3f));
	/**
	 * A default-pair MONSTER effect. Its put in registerAttributes comes directly after
	 * GREEN_CONTAINER's.
	 */
	public static final RegistryObject<EntityType<VFXRoughEnergyHitEntity>> VFX_ROUGH_ENERGY_HIT = register("vfx_rough_energy_hit",
			EntityType.Builder.<VFXRoughEnergyHitEntity>m_20704_(VFXRoughEnergyHitEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXRoughEnergyHitEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The first argument to m_20699_ is 23f here and in HAKARI_DOMAIN_ANIM_LEFT, far above the
	 * 0.1f of most effect types. Both entries are otherwise the standard MONSTER chain.
	 */
	public static final RegistryObject<EntityType<HakariDomainAnimRightEntity>> HAKARI_DOMAIN_ANIM_RIGHT = register("hakari_domain_anim_right",
			EntityType.Builder.<HakariDomainAnimRightEntity>m_20704_(HakariDomainAnimRightEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HakariDomainAnimRightEntity::new).m_20719_().m_20699_(23f, 0.1f));
	/**
	 * The left entry matches the right one argument for argument. Keeping the pair identical is a
	 * matter of editing both lines together.
	 */
	public static final RegistryObject<EntityType<HakariDomainAnimLeftEntity>> HAKARI_DOMAIN_ANIM_LEFT = register("hakari_domain_anim_left",
			EntityType.Builder.<HakariDomainAnimLeftEntity>m_20704_(HakariDomainAnimLeftEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HakariDomainAnimLeftEntity::new).m_20719_().m_20699_(23f, 0.1f));
	/**
	 * This entry keeps the default pair, unlike the Hakari animation types on either side. Its
	 * init() comes between theirs in init.
	 */
	public static final RegistryObject<EntityType<IdleDeathGambleEntityEntity>> IDLE_DEATH_GAMBLE_ENTITY = register("idle_death_gamble_entity",
			EntityType.Builder.<IdleDeathGambleEntityEntity>m_20704_(IdleDeathGambleEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IdleDeathGambleEntityEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This entry passes 26f, 0.1f, a larger first value than the 23f of the left and right
	 * animation types. The registry name keeps the lowercase run "hakaridomainanimmain" in full.
	 */
	public static final RegistryObject<EntityType<HakaridomainanimmainEntityEntity>> HAKARIDOMAINANIMMAIN_ENTITY = register("hakaridomainanimmain_entity",
			EntityType.Builder.<HakaridomainanimmainEntityEntity>m_20704_(HakaridomainanimmainEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HakaridomainanimmainEntityEntity::new).m_20719_().m_20699_(26f, 0.1f));
	/**
	 * First of three divine flame effect types. Its name runs "divineflamestart" together, while
	 * the next two use underscores, so a pattern like "vfx_divine_flame_*" does not cover it.
	 */
	public static final RegistryObject<EntityType<VFXDivineflamestartEntity>> VFX_DIVINEFLAMESTART = register("vfx_divineflamestart",
			EntityType.Builder.<VFXDivineflamestartEntity>m_20704_(VFXDivineflamestartEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXDivineflamestartEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A standard MONSTER effect entry. Its init() and put come directly after
	 * VFXDivineflamestartEntity's.
	 */
	public static final RegistryObject<EntityType<VFXDivineFlamePlayerEntity>> VFX_DIVINE_FLAME_PLAYER = register("vfx_divine_flame_player",
			EntityType.Builder.<VFXDivineFlamePlayerEntity>m_20704_(VFXDivineFlamePlayerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXDivineFlamePlayerEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The digit in "hit_1" is part of the id. No "hit_2" entry exists in this file.
	 */
	public static final RegistryObject<EntityType<VFXDivineFlameHit1Entity>> VFX_DIVINE_FLAME_HIT_1 = register("vfx_divine_flame_hit_1",
			EntityType.Builder.<VFXDivineFlameHit1Entity>m_20704_(VFXDivineFlameHit1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXDivineFlameHit1Entity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The only MISC entry with the divine flame stem. It syncs every tick and gets neither an
	 * init() nor a put.
	 */
	public static final RegistryObject<EntityType<DivineFlameProjectileEntity>> DIVINE_FLAME_PROJECTILE = register("divine_flame_projectile",
			EntityType.Builder.<DivineFlameProjectileEntity>m_20704_(DivineFlameProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(DivineFlameProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * "domain_clash_entity", "sub_domain_clash_entity" and "domain_clashing_entity" below are
	 * three separate ids. All are MONSTER effect types with the default pair.
	 */
	public static final RegistryObject<EntityType<DomainClashEntityEntity>> DOMAIN_CLASH_ENTITY = register("domain_clash_entity",
			EntityType.Builder.<DomainClashEntityEntity>m_20704_(DomainClashEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DomainClashEntityEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A default-pair MONSTER type. Its put follows DOMAIN_CLASH_ENTITY's, matching the declaration
	 * order.
	 */
	public static final RegistryObject<EntityType<SubDomainClashEntityEntity>> SUB_DOMAIN_CLASH_ENTITY = register("sub_domain_clash_entity",
			EntityType.Builder.<SubDomainClashEntityEntity>m_20704_(SubDomainClashEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SubDomainClashEntityEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This MONSTER entry has no m_20719_() in its chain, unlike the effect types, and passes 0.6f,
	 * 1.8f. PLAYER_CLONE, RIKA and several curse types also skip m_20719_().
	 */
	public static final RegistryObject<EntityType<UltimateMechamaruEntity>> ULTIMATE_MECHAMARU = register("ultimate_mechamaru",
			EntityType.Builder.<UltimateMechamaruEntity>m_20704_(UltimateMechamaruEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UltimateMechamaruEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Built the same way as ULTIMATE_MECHAMARU: no m_20719_(), pair 0.6f, 1.8f. The put in
	 * registerAttributes means PlayerCloneEntity extends LivingEntity.
	 */
	public static final RegistryObject<EntityType<PlayerCloneEntity>> PLAYER_CLONE = register("player_clone",
			EntityType.Builder.<PlayerCloneEntity>m_20704_(PlayerCloneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PlayerCloneEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * "ultra_canon" and "ultimate_canon" are separate MISC ids. Both pass 0f, 0f and sync every
	 * tick.
	 */
	public static final RegistryObject<EntityType<UltraCanonEntity>> ULTRA_CANON = register("ultra_canon", EntityType.Builder.<UltraCanonEntity>m_20704_(UltraCanonEntity::new, MobCategory.MISC)
			.setCustomClientFactory(UltraCanonEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * This entry matches ULTRA_CANON exactly apart from its class and name, so edits made to one
	 * are not carried over to the other.
	 */
	public static final RegistryObject<EntityType<UltimateCanonEntity>> ULTIMATE_CANON = register("ultimate_canon", EntityType.Builder.<UltimateCanonEntity>m_20704_(UltimateCanonEntity::new, MobCategory.MISC)
			.setCustomClientFactory(UltimateCanonEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * The NPC counterpart of the burst entry, spelled "reversal" in full. It is a MISC type
	 * registered independently of REVESAL_RED_PROJECTILE_BURST.
	 */
	public static final RegistryObject<EntityType<ReversalRedProjectileBurstNPCEntity>> REVERSAL_RED_PROJECTILE_BURST_NPC = register("reversal_red_projectile_burst_npc",
			EntityType.Builder.<ReversalRedProjectileBurstNPCEntity>m_20704_(ReversalRedProjectileBurstNPCEntity::new, MobCategory.MISC).setCustomClientFactory(ReversalRedProjectileBurstNPCEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * This entry mirrors HOLLOW_PURPLE_PROJECTILE's chain. The "_npc" suffix keeps its name
	 * distinct, since REGISTRY accepts each name only once.
	 */
	public static final RegistryObject<EntityType<HollowPurpleProjectileNPCEntity>> HOLLOW_PURPLE_PROJECTILE_NPC = register("hollow_purple_projectile_npc",
			EntityType.Builder.<HollowPurpleProjectileNPCEntity>m_20704_(HollowPurpleProjectileNPCEntity::new, MobCategory.MISC).setCustomClientFactory(HollowPurpleProjectileNPCEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * The NPC variant of DISMANTLE_1, with the same 0.5f, 0.5f pair and interval 1.
	 */
	public static final RegistryObject<EntityType<Dismantle1NPCEntity>> DISMANTLE_1_NPC = register("dismantle_1_npc",
			EntityType.Builder.<Dismantle1NPCEntity>m_20704_(Dismantle1NPCEntity::new, MobCategory.MISC).setCustomClientFactory(Dismantle1NPCEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The NPC variant of DISMANTLE_2. Like the other MISC types, it has no setup call in init.
	 */
	public static final RegistryObject<EntityType<Dismantle2NPCEntity>> DISMANTLE_2_NPC = register("dismantle_2_npc",
			EntityType.Builder.<Dismantle2NPCEntity>m_20704_(Dismantle2NPCEntity::new, MobCategory.MISC).setCustomClientFactory(Dismantle2NPCEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * TRUE_DISMANTLE_NET further down is a different MISC id with the same chain. Each type
	 * reloads from saves only under its own name.
	 */
	public static final RegistryObject<EntityType<DismantleNetEntity>> DISMANTLE_NET = register("dismantle_net",
			EntityType.Builder.<DismantleNetEntity>m_20704_(DismantleNetEntity::new, MobCategory.MISC).setCustomClientFactory(DismantleNetEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A MISC chant variant of the net. Its chain matches DISMANTLE_NET exactly.
	 */
	public static final RegistryObject<EntityType<DismantleNetChantEntity>> DISMANTLE_NET_CHANT = register("dismantle_net_chant",
			EntityType.Builder.<DismantleNetChantEntity>m_20704_(DismantleNetChantEntity::new, MobCategory.MISC).setCustomClientFactory(DismantleNetChantEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The 0.45f, 0.45f pair...
	 */
	public static final RegistryObject<EntityType<MutualLoveKatanaMobEntity>> MUTUAL_LOVE_KATANA_MOB = register("mutual_love_katana_mob",
			EntityType.Builder.<MutualLoveKatanaMobEntity>m_20704_(MutualLoveKatanaMobEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MutualLoveKatanaMobEntity::new).m_20719_().m_20699_(0.45f, 1.3f));
	/**
	 * Tracking range 48, where every other entry uses 64, is 75% of that value, so clients stop
	 * tracking RIKA at a shorter distance. The chain also omits m_20719_() and passes 1.7f, 2.5f.
	 */
	public static final RegistryObject<EntityType<RikaEntity>> RIKA = register("rika", EntityType.Builder.<RikaEntity>m_20704_(RikaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(48).setUpdateInterval(3).setCustomClientFactory(RikaEntity::new).m_20699_(1.7f, 2.5f));
	/**
	 * DOMAIN_JACOBS_LADDER further down is a separate id with the same default-pair chain. Both
	 * have their own init() and put calls.
	 */
	public static final RegistryObject<EntityType<JacobsLadderEntity>> JACOBS_LADDER = register("jacobs_ladder",
			EntityType.Builder.<JacobsLadderEntity>m_20704_(JacobsLadderEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(JacobsLadderEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A MISC type with the 0f, 0f pair. Its chant variant below is registered separately under
	 * "purple_energy_chant".
	 */
	public static final RegistryObject<EntityType<PurpleEnergyEntity>> PURPLE_ENERGY = register("purple_energy",
			EntityType.Builder.<PurpleEnergyEntity>m_20704_(PurpleEnergyEntity::new, MobCategory.MISC).setCustomClientFactory(PurpleEnergyEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * This entry matches PURPLE_ENERGY except for its class and name. Neither gets an init() or a
	 * put.
	 */
	public static final RegistryObject<EntityType<PurpleEnergyChantEntity>> PURPLE_ENERGY_CHANT = register("purple_energy_chant",
			EntityType.Builder.<PurpleEnergyChantEntity>m_20704_(PurpleEnergyChantEntity::new, MobCategory.MISC).setCustomClientFactory(PurpleEnergyChantEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * A MISC type with the 0f, 0f pair. AUTHENTIC_MUTUAL_LOVE further down is a MONSTER type, so
	 * despite the related names the two differ in category and interval.
	 */
	public static final RegistryObject<EntityType<PureLoveEntity>> PURE_LOVE = register("pure_love", EntityType.Builder.<PureLoveEntity>m_20704_(PureLoveEntity::new, MobCategory.MISC)
			.setCustomClientFactory(PureLoveEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * A default-pair MONSTER effect. Its init() is called after JacobsLadderEntity.init(),
	 * following field order.
	 */
	public static final RegistryObject<EntityType<VFXImmensePunchEntity>> VFX_IMMENSE_PUNCH = register("vfx_immense_punch",
			EntityType.Builder.<VFXImmensePunchEntity>m_20704_(VFXImmensePunchEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXImmensePunchEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * Like "vfx_quickslash" below, the name "vfx_bloodslash" runs its words together. Both are
	 * standard MONSTER effect chains.
	 */
	public static final RegistryObject<EntityType<VFXBloodslashEntity>> VFX_BLOODSLASH = register("vfx_bloodslash",
			EntityType.Builder.<VFXBloodslashEntity>m_20704_(VFXBloodslashEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXBloodslashEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A standard MONSTER effect entry. Its put directly follows VFX_BLOODSLASH's.
	 */
	public static final RegistryObject<EntityType<VFXQuickslashEntity>> VFX_QUICKSLASH = register("vfx_quickslash",
			EntityType.Builder.<VFXQuickslashEntity>m_20704_(VFXQuickslashEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXQuickslashEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * Unlike the "flow" effect types, which are MONSTER, DISMANTLE_FLOW is a MISC entry. The word
	 * in a name says nothing about category; the second argument to m_20704_ decides it.
	 */
	public static final RegistryObject<EntityType<DismantleFlowEntity>> DISMANTLE_FLOW = register("dismantle_flow",
			EntityType.Builder.<DismantleFlowEntity>m_20704_(DismantleFlowEntity::new, MobCategory.MISC).setCustomClientFactory(DismantleFlowEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The chant variant of DISMANTLE_FLOW uses the same MISC chain and the 0.5f, 0.5f pair.
	 */
	public static final RegistryObject<EntityType<DismantleFlowChantEntity>> DISMANTLE_FLOW_CHANT = register("dismantle_flow_chant",
			EntityType.Builder.<DismantleFlowChantEntity>m_20704_(DismantleFlowChantEntity::new, MobCategory.MISC).setCustomClientFactory(DismantleFlowChantEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A default-pair MONSTER effect. Its init() comes before GarudaSEntity.init() in init.
	 */
	public static final RegistryObject<EntityType<VFXCelestialOperaEntity>> VFX_CELESTIAL_OPERA = register("vfx_celestial_opera",
			EntityType.Builder.<VFXCelestialOperaEntity>m_20704_(VFXCelestialOperaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXCelestialOperaEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This entry omits m_20719_() and passes 1.2f, 0.7f. It is still listed in init and
	 * registerAttributes like the effect types.
	 */
	public static final RegistryObject<EntityType<GarudaSEntity>> GARUDA_S = register("garuda_s",
			EntityType.Builder.<GarudaSEntity>m_20704_(GarudaSEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GarudaSEntity::new).m_20699_(1.2f, 0.7f));
	/**
	 * The id keeps the spelling "vfx_opeara_pull", which differs from "vfx_celestial_opera" above.
	 * Code matching on "opera" would not find it.
	 */
	public static final RegistryObject<EntityType<VFXOpearaPullEntity>> VFX_OPEARA_PULL = register("vfx_opeara_pull",
			EntityType.Builder.<VFXOpearaPullEntity>m_20704_(VFXOpearaPullEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXOpearaPullEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A MISC projectile with the 0.5f, 0.5f pair. VFX_SATURN_FLOW_EXPLOSION and VFX_SATURN_MAX,
	 * which follow, are MONSTER types registered separately.
	 */
	public static final RegistryObject<EntityType<SaturnBaseProjectileEntity>> SATURN_BASE_PROJECTILE = register("saturn_base_projectile",
			EntityType.Builder.<SaturnBaseProjectileEntity>m_20704_(SaturnBaseProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(SaturnBaseProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A default-pair MONSTER effect. Its put in registerAttributes comes just before
	 * VFX_SATURN_MAX's.
	 */
	public static final RegistryObject<EntityType<VFXSaturnFlowExplosionEntity>> VFX_SATURN_FLOW_EXPLOSION = register("vfx_saturn_flow_explosion",
			EntityType.Builder.<VFXSaturnFlowExplosionEntity>m_20704_(VFXSaturnFlowExplosionEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXSaturnFlowExplosionEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This entry passes 0.4f, 1.3f, the same pair as GREEN_CONTAINER and VFX_BLACKHOLE, and keeps
	 * m_20719_().
	 */
	public static final RegistryObject<EntityType<VFXSaturnMaxEntity>> VFX_SATURN_MAX = register("vfx_saturn_max",
			EntityType.Builder.<VFXSaturnMaxEntity>m_20704_(VFXSaturnMaxEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXSaturnMaxEntity::new).m_20719_().m_20699_(0.4f, 1.3f));
	/**
	 * The 0.4f, 1.3f pair matches VFX_SATURN_MAX just above. Changing one leaves the other as it
	 * is.
	 */
	public static final RegistryObject<EntityType<VFXBlackholeEntity>> VFX_BLACKHOLE = register("vfx_blackhole",
			EntityType.Builder.<VFXBlackholeEntity>m_20704_(VFXBlackholeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXBlackholeEntity::new).m_20719_().m_20699_(0.4f, 1.3f));
	/**
	 * A MISC projectile with interval 1. The effect type VF_XJUPITERBASE that follows is MONSTER
	 * and syncs every third tick.
	 */
	public static final RegistryObject<EntityType<JupiterFlowProjecitleEntity>> JUPITER_FLOW_PROJECITLE = register("jupiter_flow_projecitle",
			EntityType.Builder.<JupiterFlowProjecitleEntity>m_20704_(JupiterFlowProjecitleEntity::new, MobCategory.MISC).setCustomClientFactory(JupiterFlowProjecitleEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A standard MONSTER effect in the "vf_x" naming form. Its init() comes directly before
	 * GegeEntity.init().
	 */
	public static final RegistryObject<EntityType<VFXjupiterbaseEntity>> VF_XJUPITERBASE = register("vf_xjupiterbase",
			EntityType.Builder.<VFXjupiterbaseEntity>m_20704_(VFXjupiterbaseEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXjupiterbaseEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This entry omits m_20719_() and passes 0.6f, 1.2f. Its put means GegeEntity extends
	 * LivingEntity.
	 */
	public static final RegistryObject<EntityType<GegeEntity>> GEGE = register("gege",
			EntityType.Builder.<GegeEntity>m_20704_(GegeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GegeEntity::new).m_20699_(0.6f, 1.2f));
	/**
	 * A MISC type, distinct from DISMANTLE_NET despite the shared stem. The two use the same
	 * chain.
	 */
	public static final RegistryObject<EntityType<TrueDismantleNetEntity>> TRUE_DISMANTLE_NET = register("true_dismantle_net",
			EntityType.Builder.<TrueDismantleNetEntity>m_20704_(TrueDismantleNetEntity::new, MobCategory.MISC).setCustomClientFactory(TrueDismantleNetEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The id keeps the spelling "mountian", and the "_drops" entry below repeats it. A name built
	 * with "mountain" matches neither.
	 */
	public static final RegistryObject<EntityType<VFXCoffinOfTheIronMountianEntity>> VFX_COFFIN_OF_THE_IRON_MOUNTIAN = register("vfx_coffin_of_the_iron_mountian",
			EntityType.Builder.<VFXCoffinOfTheIronMountianEntity>m_20704_(VFXCoffinOfTheIronMountianEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VFXCoffinOfTheIronMountianEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A default-pair MONSTER effect. Its name is the base coffin name plus "_drops", so both
	 * strings must stay unique as a pair.
	 */
	public static final RegistryObject<EntityType<VFXCoffinOfTheIronMountianDropsEntity>> VFX_COFFIN_OF_THE_IRON_MOUNTIAN_DROPS = register("vfx_coffin_of_the_iron_mountian_drops",
			EntityType.Builder.<VFXCoffinOfTheIronMountianDropsEntity>m_20704_(VFXCoffinOfTheIronMountianDropsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VFXCoffinOfTheIronMountianDropsEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A MISC projectile named "molten_group_projectile". VFX_MOLTEN_GROUP_PROJECTILE below adds a
	 * "vfx_" prefix and is a MONSTER type, so the two names must never collapse into one.
	 */
	public static final RegistryObject<EntityType<MoltenGroupProjectileEntity>> MOLTEN_GROUP_PROJECTILE = register("molten_group_projectile",
			EntityType.Builder.<MoltenGroupProjectileEntity>m_20704_(MoltenGroupProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(MoltenGroupProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This effect type is a MONSTER entry with an init() and a put, while the MISC projectile
	 * above, with the same stem, has neither.
	 */
	public static final RegistryObject<EntityType<VFXMoltenGroupProjectileEntity>> VFX_MOLTEN_GROUP_PROJECTILE = register("vfx_molten_group_projectile",
			EntityType.Builder.<VFXMoltenGroupProjectileEntity>m_20704_(VFXMoltenGroupProjectileEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VFXMoltenGroupProjectileEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A default-pair MONSTER effect. Its init() comes directly before LavaHandEntity.init().
	 */
	public static final RegistryObject<EntityType<VFXMoltenGroundAreaEntity>> VFX_MOLTEN_GROUND_AREA = register("vfx_molten_ground_area",
			EntityType.Builder.<VFXMoltenGroundAreaEntity>m_20704_(VFXMoltenGroundAreaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXMoltenGroundAreaEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A MISC entry with the 0f, 0f pair. The name is shortened to "proj", unlike most projectile
	 * ids here.
	 */
	public static final RegistryObject<EntityType<LavaPalmProjEntity>> LAVA_PALM_PROJ = register("lava_palm_proj", EntityType.Builder.<LavaPalmProjEntity>m_20704_(LavaPalmProjEntity::new, MobCategory.MISC)
			.setCustomClientFactory(LavaPalmProjEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * A MISC projectile with the common 0.5f, 0.5f pair and interval 1.
	 */
	public static final RegistryObject<EntityType<EmberInsectProjectileEntity>> EMBER_INSECT_PROJECTILE = register("ember_insect_projectile",
			EntityType.Builder.<EmberInsectProjectileEntity>m_20704_(EmberInsectProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(EmberInsectProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This entry passes 5f, 30f, and the second value is the largest passed to m_20699_ in this
	 * file. It is otherwise the standard MONSTER chain with m_20719_().
	 */
	public static final RegistryObject<EntityType<LavaHandEntity>> LAVA_HAND = register("lava_hand",
			EntityType.Builder.<LavaHandEntity>m_20704_(LavaHandEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(LavaHandEntity::new).m_20719_().m_20699_(5f, 30f));
	/**
	 * The 1.7f, 3f pair is shared with DISASTER_FLAMES_PILLAR_PURPLE. Each pillar pairs with a
	 * MISC fire projectile entry that follows it.
	 */
	public static final RegistryObject<EntityType<DisasterFlamesPillarEntity>> DISASTER_FLAMES_PILLAR = register("disaster_flames_pillar",
			EntityType.Builder.<DisasterFlamesPillarEntity>m_20704_(DisasterFlamesPillarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DisasterFlamesPillarEntity::new).m_20719_().m_20699_(1.7f, 3f));
	/**
	 * A MISC entry with the 0f, 0f pair. Its purple counterpart below repeats the chain with a
	 * "_purple" suffix on the name.
	 */
	public static final RegistryObject<EntityType<DisasterFlamePillarFireProjEntity>> DISASTER_FLAME_PILLAR_FIRE_PROJ = register("disaster_flame_pillar_fire_proj",
			EntityType.Builder.<DisasterFlamePillarFireProjEntity>m_20704_(DisasterFlamePillarFireProjEntity::new, MobCategory.MISC).setCustomClientFactory(DisasterFlamePillarFireProjEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * A MONSTER type with m_20719_() and a 2f, 2f pair. It is listed in init and
	 * registerAttributes like the effect types.
	 */
	public static final RegistryObject<EntityType<MaximumMeteorEntity>> MAXIMUM_METEOR = register("maximum_meteor",
			EntityType.Builder.<MaximumMeteorEntity>m_20704_(MaximumMeteorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MaximumMeteorEntity::new).m_20719_().m_20699_(2f, 2f));
	/**
	 * The charge entry of the soul punch set. Its "domain" and "max_blackflash" variants below are
	 * separate ids with the same chain.
	 */
	public static final RegistryObject<EntityType<VFXSoulPunchChargeEntity>> VFX_SOUL_PUNCH_CHARGE = register("vfx_soul_punch_charge",
			EntityType.Builder.<VFXSoulPunchChargeEntity>m_20704_(VFXSoulPunchChargeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXSoulPunchChargeEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The hit entry of the soul punch set. Its put comes directly after VFX_SOUL_PUNCH_CHARGE's.
	 */
	public static final RegistryObject<EntityType<VFXSoulPunchHitEntity>> VFX_SOUL_PUNCH_HIT = register("vfx_soul_punch_hit",
			EntityType.Builder.<VFXSoulPunchHitEntity>m_20704_(VFXSoulPunchHitEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXSoulPunchHitEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This entry passes 22f, 0.2f, a first value close to the 23f of the Hakari animation types.
	 * It is otherwise the standard MONSTER chain.
	 */
	public static final RegistryObject<EntityType<SoulShrineDomainMobEntity>> SOUL_SHRINE_DOMAIN_MOB = register("soul_shrine_domain_mob",
			EntityType.Builder.<SoulShrineDomainMobEntity>m_20704_(SoulShrineDomainMobEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SoulShrineDomainMobEntity::new).m_20719_().m_20699_(22f, 0.2f));
	/**
	 * The name is the charge name plus "_domain". Both names, and the hit pair below, must stay
	 * unique.
	 */
	public static final RegistryObject<EntityType<VFXSoulPunchChargeDomainEntity>> VFX_SOUL_PUNCH_CHARGE_DOMAIN = register("vfx_soul_punch_charge_domain",
			EntityType.Builder.<VFXSoulPunchChargeDomainEntity>m_20704_(VFXSoulPunchChargeDomainEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VFXSoulPunchChargeDomainEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The domain hit variant. Its init() comes directly after
	 * VFXSoulPunchChargeDomainEntity.init().
	 */
	public static final RegistryObject<EntityType<VFXSoulPunchHitDomainEntity>> VFX_SOUL_PUNCH_HIT_DOMAIN = register("vfx_soul_punch_hit_domain",
			EntityType.Builder.<VFXSoulPunchHitDomainEntity>m_20704_(VFXSoulPunchHitDomainEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXSoulPunchHitDomainEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A default-pair MONSTER effect. Its put comes between VFX_SOUL_PUNCH_HIT_DOMAIN's and
	 * VFX_DISMANTLING_SCISSORS_CUT's.
	 */
	public static final RegistryObject<EntityType<VFXSeveredSoulEntity>> VFX_SEVERED_SOUL = register("vfx_severed_soul",
			EntityType.Builder.<VFXSeveredSoulEntity>m_20704_(VFXSeveredSoulEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXSeveredSoulEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A standard MONSTER effect entry. Its class must provide the static init() and
	 * createAttributes() that the two methods below call.
	 */
	public static final RegistryObject<EntityType<VFXDismantlingScissorsCutEntity>> VFX_DISMANTLING_SCISSORS_CUT = register("vfx_dismantling_scissors_cut",
			EntityType.Builder.<VFXDismantlingScissorsCutEntity>m_20704_(VFXDismantlingScissorsCutEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VFXDismantlingScissorsCutEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The longest soul punch name, the charge name plus "_max_blackflash". The hit variant that
	 * follows uses the same suffix.
	 */
	public static final RegistryObject<EntityType<VFXSoulPunchChargeMaxBlackflashEntity>> VFX_SOUL_PUNCH_CHARGE_MAX_BLACKFLASH = register("vfx_soul_punch_charge_max_blackflash",
			EntityType.Builder.<VFXSoulPunchChargeMaxBlackflashEntity>m_20704_(VFXSoulPunchChargeMaxBlackflashEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VFXSoulPunchChargeMaxBlackflashEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The max blackflash hit variant. Its init() and put close the soul punch group in both lists.
	 */
	public static final RegistryObject<EntityType<VFXSoulPunchHitMaxBlackflashEntity>> VFX_SOUL_PUNCH_HIT_MAX_BLACKFLASH = register("vfx_soul_punch_hit_max_blackflash",
			EntityType.Builder.<VFXSoulPunchHitMaxBlackflashEntity>m_20704_(VFXSoulPunchHitMaxBlackflashEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VFXSoulPunchHitMaxBlackflashEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A MISC projectile. The homing variant below repeats its chain under the name plus "_homing".
	 */
	public static final RegistryObject<EntityType<BloodMeteoriteEntity>> BLOOD_METEORITE = register("blood_meteorite",
			EntityType.Builder.<BloodMeteoriteEntity>m_20704_(BloodMeteoriteEntity::new, MobCategory.MISC).setCustomClientFactory(BloodMeteoriteEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The id keeps the spelling "meteiorite", while BLOOD_METEORITE and BLOOD_METEORITE_HOMING use
	 * "meteorite". Code building this name from the projectile's id would not match it.
	 */
	public static final RegistryObject<EntityType<VFXBloodMeteioriteImpactEntity>> VFX_BLOOD_METEIORITE_IMPACT = register("vfx_blood_meteiorite_impact",
			EntityType.Builder.<VFXBloodMeteioriteImpactEntity>m_20704_(VFXBloodMeteioriteImpactEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VFXBloodMeteioriteImpactEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A MISC projectile with the same chain as BLOOD_METEORITE. Neither has an init() or a put.
	 */
	public static final RegistryObject<EntityType<BloodMeteoriteHomingEntity>> BLOOD_METEORITE_HOMING = register("blood_meteorite_homing",
			EntityType.Builder.<BloodMeteoriteHomingEntity>m_20704_(BloodMeteoriteHomingEntity::new, MobCategory.MISC).setCustomClientFactory(BloodMeteoriteHomingEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The effect id spells "exporsism" while the MISC projectile that follows spells "exporisim".
	 * A name derived from one does not match the other.
	 */
	public static final RegistryObject<EntityType<VFXSlicingExporsismEntity>> VFX_SLICING_EXPORSISM = register("vfx_slicing_exporsism",
			EntityType.Builder.<VFXSlicingExporsismEntity>m_20704_(VFXSlicingExporsismEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXSlicingExporsismEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A MISC projectile whose spelling "exporisim" differs from the effect type above. That
	 * spelling is the saved id.
	 */
	public static final RegistryObject<EntityType<SlicingExporisimEntity>> SLICING_EXPORISIM = register("slicing_exporisim",
			EntityType.Builder.<SlicingExporisimEntity>m_20704_(SlicingExporisimEntity::new, MobCategory.MISC).setCustomClientFactory(SlicingExporisimEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A MISC projectile. The explosion effect that follows spells its stem "supernove", not
	 * "supernova".
	 */
	public static final RegistryObject<EntityType<SupernovaBloodEntity>> SUPERNOVA_BLOOD = register("supernova_blood",
			EntityType.Builder.<SupernovaBloodEntity>m_20704_(SupernovaBloodEntity::new, MobCategory.MISC).setCustomClientFactory(SupernovaBloodEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A default-pair MONSTER effect whose name uses "supernove". Its init() comes after
	 * VFXSlicingExporsismEntity.init().
	 */
	public static final RegistryObject<EntityType<VFXSupernoveexplosionEntity>> VFX_SUPERNOVEEXPLOSION = register("vfx_supernoveexplosion",
			EntityType.Builder.<VFXSupernoveexplosionEntity>m_20704_(VFXSupernoveexplosionEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXSupernoveexplosionEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A standard MONSTER effect. Its put comes directly before SHINJUKU_SHOWDOWN_GOJOA's.
	 */
	public static final RegistryObject<EntityType<VFXBloodRainEntity>> VFX_BLOOD_RAIN = register("vfx_blood_rain",
			EntityType.Builder.<VFXBloodRainEntity>m_20704_(VFXBloodRainEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXBloodRainEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A MONSTER type with m_20719_() and a 0.6f, 1.8f pair. YUJI_ITADORI below uses the same pair
	 * but without m_20719_().
	 */
	public static final RegistryObject<EntityType<ShinjukuShowdownGojoaEntity>> SHINJUKU_SHOWDOWN_GOJOA = register("shinjuku_showdown_gojoa",
			EntityType.Builder.<ShinjukuShowdownGojoaEntity>m_20704_(ShinjukuShowdownGojoaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShinjukuShowdownGojoaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * This entry matches SHINJUKU_SHOWDOWN_GOJOA's chain exactly. The trailing "a" in both names
	 * is part of each id.
	 */
	public static final RegistryObject<EntityType<ShinjukuShowdownSukunaaEntity>> SHINJUKU_SHOWDOWN_SUKUNAA = register("shinjuku_showdown_sukunaa",
			EntityType.Builder.<ShinjukuShowdownSukunaaEntity>m_20704_(ShinjukuShowdownSukunaaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(ShinjukuShowdownSukunaaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * This entry omits m_20719_() and passes 0.6f, 1.8f, like ULTIMATE_MECHAMARU and PLAYER_CLONE.
	 */
	public static final RegistryObject<EntityType<YujiItadoriEntity>> YUJI_ITADORI = register("yuji_itadori",
			EntityType.Builder.<YujiItadoriEntity>m_20704_(YujiItadoriEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(YujiItadoriEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * A MONSTER type with m_20719_() and a 1.4f, 2f pair, different from SHRINE's 1.5f, 0.9f.
	 */
	public static final RegistryObject<EntityType<IncompleteShrineEntity>> INCOMPLETE_SHRINE = register("incomplete_shrine",
			EntityType.Builder.<IncompleteShrineEntity>m_20704_(IncompleteShrineEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IncompleteShrineEntity::new).m_20719_().m_20699_(1.4f, 2f));
	/**
	 * First of the "heian_era" MISC entries, all using the 0.5f, 0.5f pair at interval 1. The NPC
	 * variants further down drop "_era" from their names.
	 */
	public static final RegistryObject<EntityType<HeianEraDismantle1Entity>> HEIAN_ERA_DISMANTLE_1 = register("heian_era_dismantle_1",
			EntityType.Builder.<HeianEraDismantle1Entity>m_20704_(HeianEraDismantle1Entity::new, MobCategory.MISC).setCustomClientFactory(HeianEraDismantle1Entity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This entry matches HEIAN_ERA_DISMANTLE_1 argument for argument, and the two are told apart
	 * only by class and id.
	 */
	public static final RegistryObject<EntityType<HeianEraDismantle2Entity>> HEIAN_ERA_DISMANTLE_2 = register("heian_era_dismantle_2",
			EntityType.Builder.<HeianEraDismantle2Entity>m_20704_(HeianEraDismantle2Entity::new, MobCategory.MISC).setCustomClientFactory(HeianEraDismantle2Entity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A MISC flow variant. It syncs every tick and gets no setup call in init.
	 */
	public static final RegistryObject<EntityType<HeianEraDismantleFlowEntity>> HEIAN_ERA_DISMANTLE_FLOW = register("heian_era_dismantle_flow",
			EntityType.Builder.<HeianEraDismantleFlowEntity>m_20704_(HeianEraDismantleFlowEntity::new, MobCategory.MISC).setCustomClientFactory(HeianEraDismantleFlowEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A MISC chant variant. The "_chant_flow" entry below adds one more suffix.
	 */
	public static final RegistryObject<EntityType<HeianEraDismantleChantEntity>> HEIAN_ERA_DISMANTLE_CHANT = register("heian_era_dismantle_chant",
			EntityType.Builder.<HeianEraDismantleChantEntity>m_20704_(HeianEraDismantleChantEntity::new, MobCategory.MISC).setCustomClientFactory(HeianEraDismantleChantEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The name combines both "chant" and "flow". It must stay distinct from the two entries above
	 * it.
	 */
	public static final RegistryObject<EntityType<HeianEraDismantleChantFlowEntity>> HEIAN_ERA_DISMANTLE_CHANT_FLOW = register("heian_era_dismantle_chant_flow",
			EntityType.Builder.<HeianEraDismantleChantFlowEntity>m_20704_(HeianEraDismantleChantFlowEntity::new, MobCategory.MISC).setCustomClientFactory(HeianEraDismantleChantFlowEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A MISC type separate from WORLD_CUTTING_SLASH_PROJECTILE. The two share no settings beyond
	 * the common MISC chain.
	 */
	public static final RegistryObject<EntityType<HeianEraWorldCuttingSlashEntity>> HEIAN_ERA_WORLD_CUTTING_SLASH = register("heian_era_world_cutting_slash",
			EntityType.Builder.<HeianEraWorldCuttingSlashEntity>m_20704_(HeianEraWorldCuttingSlashEntity::new, MobCategory.MISC).setCustomClientFactory(HeianEraWorldCuttingSlashEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The only "heian" entry in the MONSTER category here, so it is the only one with an init()
	 * call and a put.
	 */
	public static final RegistryObject<EntityType<VFXDismantleSpiderWebHeianEntity>> VFX_DISMANTLE_SPIDER_WEB_HEIAN = register("vfx_dismantle_spider_web_heian",
			EntityType.Builder.<VFXDismantleSpiderWebHeianEntity>m_20704_(VFXDismantleSpiderWebHeianEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VFXDismantleSpiderWebHeianEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A MISC type. Its "_max" variant below repeats the chain.
	 */
	public static final RegistryObject<EntityType<HeianEraDismantleWaffleEntity>> HEIAN_ERA_DISMANTLE_WAFFLE = register("heian_era_dismantle_waffle",
			EntityType.Builder.<HeianEraDismantleWaffleEntity>m_20704_(HeianEraDismantleWaffleEntity::new, MobCategory.MISC).setCustomClientFactory(HeianEraDismantleWaffleEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This entry repeats HEIAN_ERA_DISMANTLE_WAFFLE's chain under the name plus "_max".
	 */
	public static final RegistryObject<EntityType<HeianEraDismantleWaffleMaxEntity>> HEIAN_ERA_DISMANTLE_WAFFLE_MAX = register("heian_era_dismantle_waffle_max",
			EntityType.Builder.<HeianEraDismantleWaffleMaxEntity>m_20704_(HeianEraDismantleWaffleMaxEntity::new, MobCategory.MISC).setCustomClientFactory(HeianEraDismantleWaffleMaxEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Three MISC projectiles, plain, flow and max, alternate here with three MONSTER hit effects.
	 * Only the hit effects appear in init and registerAttributes.
	 */
	public static final RegistryObject<EntityType<FurnaceOpenProjectileEntity>> FURNACE_OPEN_PROJECTILE = register("furnace_open_projectile",
			EntityType.Builder.<FurnaceOpenProjectileEntity>m_20704_(FurnaceOpenProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(FurnaceOpenProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The plain hit effect. Its init() comes directly after
	 * VFXDismantleSpiderWebHeianEntity.init().
	 */
	public static final RegistryObject<EntityType<VFXFurnaceOpenHitEntity>> VFX_FURNACE_OPEN_HIT = register("vfx_furnace_open_hit",
			EntityType.Builder.<VFXFurnaceOpenHitEntity>m_20704_(VFXFurnaceOpenHitEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXFurnaceOpenHitEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The flow projectile, a MISC entry with the same chain as FURNACE_OPEN_PROJECTILE.
	 */
	public static final RegistryObject<EntityType<FurnaceOpenProjectileFlowEntity>> FURNACE_OPEN_PROJECTILE_FLOW = register("furnace_open_projectile_flow",
			EntityType.Builder.<FurnaceOpenProjectileFlowEntity>m_20704_(FurnaceOpenProjectileFlowEntity::new, MobCategory.MISC).setCustomClientFactory(FurnaceOpenProjectileFlowEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The flow hit effect. Its put comes between VFX_FURNACE_OPEN_HIT's and
	 * VFX_FURNACE_OPEN_HIT_MAX's.
	 */
	public static final RegistryObject<EntityType<VFXFurnaceOpenHitFlowEntity>> VFX_FURNACE_OPEN_HIT_FLOW = register("vfx_furnace_open_hit_flow",
			EntityType.Builder.<VFXFurnaceOpenHitFlowEntity>m_20704_(VFXFurnaceOpenHitFlowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXFurnaceOpenHitFlowEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The max projectile, the last of the three MISC furnace entries.
	 */
	public static final RegistryObject<EntityType<FurnaceOpenProjectileMaxEntity>> FURNACE_OPEN_PROJECTILE_MAX = register("furnace_open_projectile_max",
			EntityType.Builder.<FurnaceOpenProjectileMaxEntity>m_20704_(FurnaceOpenProjectileMaxEntity::new, MobCategory.MISC).setCustomClientFactory(FurnaceOpenProjectileMaxEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The max hit effect. Its init() and put come directly before those of the geckolib katana
	 * mob.
	 */
	public static final RegistryObject<EntityType<VFXFurnaceOpenHitMaxEntity>> VFX_FURNACE_OPEN_HIT_MAX = register("vfx_furnace_open_hit_max",
			EntityType.Builder.<VFXFurnaceOpenHitMaxEntity>m_20704_(VFXFurnaceOpenHitMaxEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXFurnaceOpenHitMaxEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This entry shares the 0.45f, 1.3f pair with MUTUAL_LOVE_KATANA_MOB, but its id differs by
	 * the "_geckolib" suffix, so entities saved as one type never load as the other.
	 */
	public static final RegistryObject<EntityType<MutualLoveKatanaMobGeckolibEntity>> MUTUAL_LOVE_KATANA_MOB_GECKOLIB = register("mutual_love_katana_mob_geckolib",
			EntityType.Builder.<MutualLoveKatanaMobGeckolibEntity>m_20704_(MutualLoveKatanaMobGeckolibEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MutualLoveKatanaMobGeckolibEntity::new).m_20719_().m_20699_(0.45f, 1.3f));
	/**
	 * The first of three curse entries, none of which has m_20719_(). Each passes its own pair,
	 * here 1f, 1.6f.
	 */
	public static final RegistryObject<EntityType<MouthCurseEntity>> MOUTH_CURSE = register("mouth_curse",
			EntityType.Builder.<MouthCurseEntity>m_20704_(MouthCurseEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MouthCurseEntity::new).m_20699_(1f, 1.6f));
	/**
	 * Pair 2f, 2.4f, no m_20719_(). Its put means ElephantCurseEntity extends LivingEntity.
	 */
	public static final RegistryObject<EntityType<ElephantCurseEntity>> ELEPHANT_CURSE = register("elephant_curse",
			EntityType.Builder.<ElephantCurseEntity>m_20704_(ElephantCurseEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ElephantCurseEntity::new).m_20699_(2f, 2.4f));
	/**
	 * Pair 3.2f, 2.2f; here the first value is larger than the second, unlike the other two
	 * curses.
	 */
	public static final RegistryObject<EntityType<RugbyCurseEntity>> RUGBY_CURSE = register("rugby_curse",
			EntityType.Builder.<RugbyCurseEntity>m_20704_(RugbyCurseEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RugbyCurseEntity::new).m_20699_(3.2f, 2.2f));
	/**
	 * A separate id from UNLIMITED_VOID_ENTITY, built with the same default-pair MONSTER chain.
	 */
	public static final RegistryObject<EntityType<TrueUnlimitedVoidEntityEntity>> TRUE_UNLIMITED_VOID_ENTITY = register("true_unlimited_void_entity",
			EntityType.Builder.<TrueUnlimitedVoidEntityEntity>m_20704_(TrueUnlimitedVoidEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(TrueUnlimitedVoidEntityEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The base entry of the true lapse blue effect set. Its chant, eight orbs, flow and max
	 * variants follow as separate ids.
	 */
	public static final RegistryObject<EntityType<VFXTrueLapseBlueEntity>> VFX_TRUE_LAPSE_BLUE = register("vfx_true_lapse_blue",
			EntityType.Builder.<VFXTrueLapseBlueEntity>m_20704_(VFXTrueLapseBlueEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXTrueLapseBlueEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A default-pair MONSTER effect. Its init() comes directly after
	 * VFXTrueLapseBlueEntity.init().
	 */
	public static final RegistryObject<EntityType<VFXTrueLapseBlueChantEntity>> VFX_TRUE_LAPSE_BLUE_CHANT = register("vfx_true_lapse_blue_chant",
			EntityType.Builder.<VFXTrueLapseBlueChantEntity>m_20704_(VFXTrueLapseBlueChantEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXTrueLapseBlueChantEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This entry repeats DISASTER_FLAMES_PILLAR's 1.7f, 3f pair and chain under a "_purple" name.
	 */
	public static final RegistryObject<EntityType<DisasterFlamesPillarPurpleEntity>> DISASTER_FLAMES_PILLAR_PURPLE = register("disaster_flames_pillar_purple", EntityType.Builder
			.<DisasterFlamesPillarPurpleEntity>m_20704_(DisasterFlamesPillarPurpleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(DisasterFlamesPillarPurpleEntity::new).m_20719_().m_20699_(1.7f, 3f));
	/**
	 * This entry repeats DISASTER_FLAME_PILLAR_FIRE_PROJ's MISC chain with the 0f, 0f pair under a
	 * "_purple" name.
	 */
	public static final RegistryObject<EntityType<DisasterFlamePillarFireProjPurpleEntity>> DISASTER_FLAME_PILLAR_FIRE_PROJ_PURPLE = register("disaster_flame_pillar_fire_proj_purple",
			EntityType.Builder.<DisasterFlamePillarFireProjPurpleEntity>m_20704_(DisasterFlamePillarFireProjPurpleEntity::new, MobCategory.MISC)
					.setCustomClientFactory(DisasterFlamePillarFireProjPurpleEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * The effect uses "orbs" while the MISC type that follows uses "balls". The two are unrelated
	 * ids with different categories.
	 */
	public static final RegistryObject<EntityType<VFXTrueLapseBlueEightOrbsEntity>> VFX_TRUE_LAPSE_BLUE_EIGHT_ORBS = register("vfx_true_lapse_blue_eight_orbs",
			EntityType.Builder.<VFXTrueLapseBlueEightOrbsEntity>m_20704_(VFXTrueLapseBlueEightOrbsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VFXTrueLapseBlueEightOrbsEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A MISC type, so despite the paired effect above it has no init() or put. Its "_max" variant
	 * appears further down.
	 */
	public static final RegistryObject<EntityType<TrueLapseBlueEightBallsEntity>> TRUE_LAPSE_BLUE_EIGHT_BALLS = register("true_lapse_blue_eight_balls",
			EntityType.Builder.<TrueLapseBlueEightBallsEntity>m_20704_(TrueLapseBlueEightBallsEntity::new, MobCategory.MISC).setCustomClientFactory(TrueLapseBlueEightBallsEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A standard MONSTER effect. Its put follows VFX_TRUE_LAPSE_BLUE_EIGHT_ORBS's.
	 */
	public static final RegistryObject<EntityType<VFXTrueLapseBlueFlowEntity>> VFX_TRUE_LAPSE_BLUE_FLOW = register("vfx_true_lapse_blue_flow",
			EntityType.Builder.<VFXTrueLapseBlueFlowEntity>m_20704_(VFXTrueLapseBlueFlowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXTrueLapseBlueFlowEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The max variant of the base effect. Its init() comes directly after
	 * VFXTrueLapseBlueFlowEntity.init().
	 */
	public static final RegistryObject<EntityType<VFXTrueLapseBlueMaxEntity>> VFX_TRUE_LAPSE_BLUE_MAX = register("vfx_true_lapse_blue_max",
			EntityType.Builder.<VFXTrueLapseBlueMaxEntity>m_20704_(VFXTrueLapseBlueMaxEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXTrueLapseBlueMaxEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The name combines the "chant" and "max" suffixes and must stay distinct from both
	 * single-suffix entries.
	 */
	public static final RegistryObject<EntityType<VFXTrueLapseBlueChantMaxEntity>> VFX_TRUE_LAPSE_BLUE_CHANT_MAX = register("vfx_true_lapse_blue_chant_max",
			EntityType.Builder.<VFXTrueLapseBlueChantMaxEntity>m_20704_(VFXTrueLapseBlueChantMaxEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VFXTrueLapseBlueChantMaxEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A MONSTER type with m_20719_() and a 0.9f, 2.5f pair. It sits between the true lapse blue
	 * entries in field order and keeps that place in both lists.
	 */
	public static final RegistryObject<EntityType<ShrineSpiritEntity>> SHRINE_SPIRIT = register("shrine_spirit", EntityType.Builder.<ShrineSpiritEntity>m_20704_(ShrineSpiritEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShrineSpiritEntity::new).m_20719_().m_20699_(0.9f, 2.5f));
	/**
	 * The flow max variant. Its put follows SHRINE_SPIRIT's, because the lists follow field order.
	 */
	public static final RegistryObject<EntityType<VFXTrueLapseBlueFlowMaxEntity>> VFX_TRUE_LAPSE_BLUE_FLOW_MAX = register("vfx_true_lapse_blue_flow_max",
			EntityType.Builder.<VFXTrueLapseBlueFlowMaxEntity>m_20704_(VFXTrueLapseBlueFlowMaxEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXTrueLapseBlueFlowMaxEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The eight orbs max effect. The MISC "eight_balls_max" type that follows is a separate id.
	 */
	public static final RegistryObject<EntityType<VFXTrueLapseBlueEightOrbsMaxEntity>> VFX_TRUE_LAPSE_BLUE_EIGHT_ORBS_MAX = register("vfx_true_lapse_blue_eight_orbs_max",
			EntityType.Builder.<VFXTrueLapseBlueEightOrbsMaxEntity>m_20704_(VFXTrueLapseBlueEightOrbsMaxEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VFXTrueLapseBlueEightOrbsMaxEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A MISC type with the same chain as TRUE_LAPSE_BLUE_EIGHT_BALLS. Neither appears in init or
	 * registerAttributes.
	 */
	public static final RegistryObject<EntityType<TrueLapseBlueEightBallsMaxEntity>> TRUE_LAPSE_BLUE_EIGHT_BALLS_MAX = register("true_lapse_blue_eight_balls_max",
			EntityType.Builder.<TrueLapseBlueEightBallsMaxEntity>m_20704_(TrueLapseBlueEightBallsMaxEntity::new, MobCategory.MISC).setCustomClientFactory(TrueLapseBlueEightBallsMaxEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This entry passes 0.6f, 2.8f, and no other entry uses that pair. It is otherwise the
	 * standard MONSTER effect chain.
	 */
	public static final RegistryObject<EntityType<VFXCrossEntity>> VFX_CROSS = register("vfx_cross",
			EntityType.Builder.<VFXCrossEntity>m_20704_(VFXCrossEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXCrossEntity::new).m_20719_().m_20699_(0.6f, 2.8f));
	/**
	 * This entry passes 3.0f, 1.0f. It is a standard MONSTER effect with m_20719_().
	 */
	public static final RegistryObject<EntityType<VFXRibbonEntity>> VFX_RIBBON = register("vfx_ribbon",
			EntityType.Builder.<VFXRibbonEntity>m_20704_(VFXRibbonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXRibbonEntity::new).m_20719_().m_20699_(3.0f, 1.0f));
	/**
	 * A default-pair MONSTER type, unlike the MISC PURE_LOVE. Its init() and put come after
	 * VFXRibbonEntity's.
	 */
	public static final RegistryObject<EntityType<AuthenticMutualLoveEntity>> AUTHENTIC_MUTUAL_LOVE = register("authentic_mutual_love",
			EntityType.Builder.<AuthenticMutualLoveEntity>m_20704_(AuthenticMutualLoveEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AuthenticMutualLoveEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This entry is registered separately from JACOBS_LADDER with the same chain. Its init()
	 * precedes the Jacob's ladder katana mob's.
	 */
	public static final RegistryObject<EntityType<DomainJacobsLadderEntity>> DOMAIN_JACOBS_LADDER = register("domain_jacobs_ladder",
			EntityType.Builder.<DomainJacobsLadderEntity>m_20704_(DomainJacobsLadderEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DomainJacobsLadderEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This entry shares the 0.45f, 1.3f pair with the other two katana mob types. The name is the
	 * longest registered here and still has to be unique.
	 */
	public static final RegistryObject<EntityType<MutualLoveKatanaJacobsLadderMobGeckolibEntity>> MUTUAL_LOVE_KATANA_JACOBS_LADDER_MOB_GECKOLIB = register("mutual_love_katana_jacobs_ladder_mob_geckolib",
			EntityType.Builder.<MutualLoveKatanaJacobsLadderMobGeckolibEntity>m_20704_(MutualLoveKatanaJacobsLadderMobGeckolibEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MutualLoveKatanaJacobsLadderMobGeckolibEntity::new).m_20719_().m_20699_(0.45f, 1.3f));
	/**
	 * A MONSTER type with m_20719_() and a 0.6f, 1.8f pair, unlike the MISC flow entries such as
	 * DISMANTLE_FLOW and TRUE_RED_FLOW.
	 */
	public static final RegistryObject<EntityType<DisasterFlameFlowEntity>> DISASTER_FLAME_FLOW = register("disaster_flame_flow",
			EntityType.Builder.<DisasterFlameFlowEntity>m_20704_(DisasterFlameFlowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DisasterFlameFlowEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * This entry repeats SHRINE's 1.5f, 0.9f pair. SHRINE_DOMAIN_CLOSED below uses the default
	 * 0.1f, 0.1f instead.
	 */
	public static final RegistryObject<EntityType<ShrineClosedEntity>> SHRINE_CLOSED = register("shrine_closed",
			EntityType.Builder.<ShrineClosedEntity>m_20704_(ShrineClosedEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShrineClosedEntity::new).m_20719_().m_20699_(1.5f, 0.9f));
	/**
	 * A default-pair MONSTER type. Its put comes directly after SHRINE_CLOSED's.
	 */
	public static final RegistryObject<EntityType<ShrineDomainClosedEntity>> SHRINE_DOMAIN_CLOSED = register("shrine_domain_closed",
			EntityType.Builder.<ShrineDomainClosedEntity>m_20704_(ShrineDomainClosedEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShrineDomainClosedEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A MISC type with the 0f, 0f pair. It syncs every tick and gets no setup call.
	 */
	public static final RegistryObject<EntityType<TrueRedFlowEntity>> TRUE_RED_FLOW = register("true_red_flow", EntityType.Builder.<TrueRedFlowEntity>m_20704_(TrueRedFlowEntity::new, MobCategory.MISC)
			.setCustomClientFactory(TrueRedFlowEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * A MONSTER effect with an init() and a put. VFX_TRUE_RED_CHANT_PROJECTILE, which follows,
	 * carries the "VFX" prefix too but has neither.
	 */
	public static final RegistryObject<EntityType<VFXTrueRedChantOnHitEntity>> VFX_TRUE_RED_CHANT_ON_HIT = register("vfx_true_red_chant_on_hit",
			EntityType.Builder.<VFXTrueRedChantOnHitEntity>m_20704_(VFXTrueRedChantOnHitEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXTrueRedChantOnHitEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * Although named with a "vfx_" prefix, this is a MISC entry with interval 1. It is missing
	 * from both init and registerAttributes, like every MISC type here.
	 */
	public static final RegistryObject<EntityType<VFXTrueRedChantProjectileEntity>> VFX_TRUE_RED_CHANT_PROJECTILE = register("vfx_true_red_chant_projectile", EntityType.Builder
			.<VFXTrueRedChantProjectileEntity>m_20704_(VFXTrueRedChantProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(VFXTrueRedChantProjectileEntity::new)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A MONSTER type with m_20719_() and a 0.6f, 2f pair. Its init() comes after
	 * VFXTrueRedChantOnHitEntity.init().
	 */
	public static final RegistryObject<EntityType<WillowTheJujutsuTraderEntity>> WILLOW_THE_JUJUTSU_TRADER = register("willow_the_jujutsu_trader",
			EntityType.Builder.<WillowTheJujutsuTraderEntity>m_20704_(WillowTheJujutsuTraderEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WillowTheJujutsuTraderEntity::new).m_20719_().m_20699_(0.6f, 2f));
	/**
	 * The NPC variants drop the "_era" from the heian entries' names. "heian_dismantle_1_npc" and
	 * "heian_era_dismantle_1" are unrelated ids.
	 */
	public static final RegistryObject<EntityType<HeianDismantle1NPCEntity>> HEIAN_DISMANTLE_1_NPC = register("heian_dismantle_1_npc",
			EntityType.Builder.<HeianDismantle1NPCEntity>m_20704_(HeianDismantle1NPCEntity::new, MobCategory.MISC).setCustomClientFactory(HeianDismantle1NPCEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This entry matches HEIAN_DISMANTLE_1_NPC argument for argument, and the two are told apart
	 * only by class and name.
	 */
	public static final RegistryObject<EntityType<HeianDismantle2NPCEntity>> HEIAN_DISMANTLE_2_NPC = register("heian_dismantle_2_npc",
			EntityType.Builder.<HeianDismantle2NPCEntity>m_20704_(HeianDismantle2NPCEntity::new, MobCategory.MISC).setCustomClientFactory(HeianDismantle2NPCEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The NPC counterpart of the waffle entries, a MISC type with no setup call.
	 */
	public static final RegistryObject<EntityType<HeianDismantleWaffleNPCEntity>> HEIAN_DISMANTLE_WAFFLE_NPC = register("heian_dismantle_waffle_npc",
			EntityType.Builder.<HeianDismantleWaffleNPCEntity>m_20704_(HeianDismantleWaffleNPCEntity::new, MobCategory.MISC).setCustomClientFactory(HeianDismantleWaffleNPCEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A MISC chant type with the 0.5f, 0.5f pair. SOUL_SHRINE_DOMAIN_MOB is a separate MONSTER id
	 * with a different chain.
	 */
	public static final RegistryObject<EntityType<SoulShrineDismantleChantEntity>> SOUL_SHRINE_DISMANTLE_CHANT = register("soul_shrine_dismantle_chant",
			EntityType.Builder.<SoulShrineDismantleChantEntity>m_20704_(SoulShrineDismantleChantEntity::new, MobCategory.MISC).setCustomClientFactory(SoulShrineDismantleChantEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A default-pair MONSTER type. Its put comes directly after WILLOW_THE_JUJUTSU_TRADER's.
	 */
	public static final RegistryObject<EntityType<DomainExpansionEntityEntity>> DOMAIN_EXPANSION_ENTITY = register("domain_expansion_entity",
			EntityType.Builder.<DomainExpansionEntityEntity>m_20704_(DomainExpansionEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DomainExpansionEntityEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * "domain_clashing_entity" is a fourth clash-related name next to "domain_clash_entity" and
	 * "sub_domain_clash_entity". All must stay distinct strings.
	 */
	public static final RegistryObject<EntityType<DomainClashingEntityEntity>> DOMAIN_CLASHING_ENTITY = register("domain_clashing_entity",
			EntityType.Builder.<DomainClashingEntityEntity>m_20704_(DomainClashingEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DomainClashingEntityEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * A MONSTER effect with a 0.6f, 1.8f pair. The "_2" variant that follows repeats it exactly.
	 */
	public static final RegistryObject<EntityType<VFXSoulShrineTreeEntity>> VFX_SOUL_SHRINE_TREE = register("vfx_soul_shrine_tree",
			EntityType.Builder.<VFXSoulShrineTreeEntity>m_20704_(VFXSoulShrineTreeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXSoulShrineTreeEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * This entry repeats VFX_SOUL_SHRINE_TREE's chain under the name plus "_2".
	 */
	public static final RegistryObject<EntityType<VFXSoulShrineTree2Entity>> VFX_SOUL_SHRINE_TREE_2 = register("vfx_soul_shrine_tree_2",
			EntityType.Builder.<VFXSoulShrineTree2Entity>m_20704_(VFXSoulShrineTree2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXSoulShrineTree2Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The 17f, 0.1f pair is shared with the left variant. SLOT_MACHINE_ANIMATION below passes 38f,
	 * 0f instead.
	 */
	public static final RegistryObject<EntityType<SlotMachineAnimationRightEntity>> SLOT_MACHINE_ANIMATION_RIGHT = register("slot_machine_animation_right",
			EntityType.Builder.<SlotMachineAnimationRightEntity>m_20704_(SlotMachineAnimationRightEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SlotMachineAnimationRightEntity::new).m_20719_().m_20699_(17f, 0.1f));
	/**
	 * This entry matches SLOT_MACHINE_ANIMATION_RIGHT argument for argument. Both carry
	 * m_20719_().
	 */
	public static final RegistryObject<EntityType<SlotMachineAnimationLeftEntity>> SLOT_MACHINE_ANIMATION_LEFT = register("slot_machine_animation_left",
			EntityType.Builder.<SlotMachineAnimationLeftEntity>m_20704_(SlotMachineAnimationLeftEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SlotMachineAnimationLeftEntity::new).m_20719_().m_20699_(17f, 0.1f));
	/**
	 * This entry passes 38f, 0f, the largest first value and the only MONSTER entry with a zero
	 * second value.
	 */
	public static final RegistryObject<EntityType<SlotMachineAnimationEntity>> SLOT_MACHINE_ANIMATION = register("slot_machine_animation",
			EntityType.Builder.<SlotMachineAnimationEntity>m_20704_(SlotMachineAnimationEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SlotMachineAnimationEntity::new).m_20719_().m_20699_(38f, 0f));
	/**
	 * The last MONSTER entry. Its init() and put close both lists, so a type added after it
	 * extends each list at the end to keep field order and list order matching.
	 */
	public static final RegistryObject<EntityType<VeilEntityEntity>> VEIL_ENTITY = register("veil_entity",
			EntityType.Builder.<VeilEntityEntity>m_20704_(VeilEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VeilEntityEntity::new).m_20719_().m_20699_(0.1f, 0.1f));

	/**
	 * register reads REGISTRY while the static initialiser is still running, so REGISTRY has to
	 * stay declared above every field that calls it; declared below them, it would still be null
	 * on the first call and class initialisation would throw NullPointerException. Passing a name
	 * REGISTRY already holds makes DeferredRegister throw, which also aborts initialisation.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is created when the field initialises, but m_20712_ runs only when REGISTRY
		// invokes this supplier during registration. m_20712_ receives the same registryname that
		// keys the entry, so both uses come from one parameter and cannot drift apart.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Common setup listeners of different mods can run in parallel. The static init() calls
	 * therefore go through enqueueWork, which runs the lambda later on the main thread, one call
	 * after another.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The calls run in sequence inside one lambda. If any init() throws, the calls after it in
		// this block do not run.
		event.enqueueWork(() -> {
			// The calls follow the declaration order of the MONSTER-category fields, and no
			// MISC-category type is listed. init() is called on the class rather than through a
			// field, so these lines compile even if the matching field is removed.
			VfxEntityEntity.init();
			VFXLapseBlueSimpleEntity.init();
			VFXSimpleLapseBlueFlowExplosionEntity.init();
			VfxLapseBlueChantEntity.init();
			VFXReversalRedEntity.init();
			VFXreversalredexplosionsEntity.init();
			VfxLapseBlueChantExplosionEntity.init();
			VFXreversalredchantsEntity.init();
			VFXreversalredexplosionchantsEntity.init();
			VFXreversalredflowEntity.init();
			VFXreversalredballEntity.init();
			VFXblueballEntity.init();
			VFXpurpleballEntity.init();
			VFXblueballsmallEntity.init();
			VFXreversalreddballsmallEntity.init();
			VFXimaginarypurpleEntity.init();
			VFXMaxBlueEntity.init();
			VFXBlackFlashEntity.init();
			VFXreversalredchantflowEntity.init();
			VFXheavyslicesEntity.init();
			VFXslicebarrageEntity.init();
			VFXParryEntity.init();
			VFXBlackflasheffectEntity.init();
			VFXSimpledomainEntity.init();
			DomainEntityEntity.init();
			UnlimitedVoidEntityEntity.init();
			VFXHollowNukeEntity.init();
			VFXBigBlueBallEntity.init();
			VFXBigRedBallEntity.init();
			VFXBigPurpleBallEntity.init();
			VFXDismantleCobwebEntity.init();
			VFXdismantlecobwebchantEntity.init();
			VFXfugastartEntity.init();
			VFXfugaplayerEntity.init();
			VFXfugahitEntity.init();
			// ShrineClosedEntity.init() comes much later than this call, because the list follows
			// field order rather than grouping related types.
			ShrineEntity.init();
			ShutterDoorsEntity.init();
			ShutterDoorsBlueEntity.init();
			ShutterDoorsRedEntity.init();
			GreenContainerEntity.init();
			VFXRoughEnergyHitEntity.init();
			HakariDomainAnimRightEntity.init();
			HakariDomainAnimLeftEntity.init();
			IdleDeathGambleEntityEntity.init();
			HakaridomainanimmainEntityEntity.init();
			VFXDivineflamestartEntity.init();
			VFXDivineFlamePlayerEntity.init();
			VFXDivineFlameHit1Entity.init();
			DomainClashEntityEntity.init();
			SubDomainClashEntityEntity.init();
			UltimateMechamaruEntity.init();
			PlayerCloneEntity.init();
			MutualLoveKatanaMobEntity.init();
			// RIKA's shorter tracking range and missing m_20719_() make no difference here. Each
			// type on this list gets the same single static init() call.
			RikaEntity.init();
			JacobsLadderEntity.init();
			VFXImmensePunchEntity.init();
			VFXBloodslashEntity.init();
			VFXQuickslashEntity.init();
			VFXCelestialOperaEntity.init();
			GarudaSEntity.init();
			VFXOpearaPullEntity.init();
			VFXSaturnFlowExplosionEntity.init();
			VFXSaturnMaxEntity.init();
			VFXBlackholeEntity.init();
			VFXjupiterbaseEntity.init();
			GegeEntity.init();
			VFXCoffinOfTheIronMountianEntity.init();
			VFXCoffinOfTheIronMountianDropsEntity.init();
			VFXMoltenGroupProjectileEntity.init();
			VFXMoltenGroundAreaEntity.init();
			LavaHandEntity.init();
			DisasterFlamesPillarEntity.init();
			MaximumMeteorEntity.init();
			VFXSoulPunchChargeEntity.init();
			VFXSoulPunchHitEntity.init();
			SoulShrineDomainMobEntity.init();
			VFXSoulPunchChargeDomainEntity.init();
			VFXSoulPunchHitDomainEntity.init();
			VFXSeveredSoulEntity.init();
			VFXDismantlingScissorsCutEntity.init();
			VFXSoulPunchChargeMaxBlackflashEntity.init();
			VFXSoulPunchHitMaxBlackflashEntity.init();
			VFXBloodMeteioriteImpactEntity.init();
			VFXSlicingExporsismEntity.init();
			VFXSupernoveexplosionEntity.init();
			VFXBloodRainEntity.init();
			ShinjukuShowdownGojoaEntity.init();
			ShinjukuShowdownSukunaaEntity.init();
			YujiItadoriEntity.init();
			IncompleteShrineEntity.init();
			VFXDismantleSpiderWebHeianEntity.init();
			VFXFurnaceOpenHitEntity.init();
			VFXFurnaceOpenHitFlowEntity.init();
			VFXFurnaceOpenHitMaxEntity.init();
			MutualLoveKatanaMobGeckolibEntity.init();
			MouthCurseEntity.init();
			ElephantCurseEntity.init();
			RugbyCurseEntity.init();
			TrueUnlimitedVoidEntityEntity.init();
			VFXTrueLapseBlueEntity.init();
			VFXTrueLapseBlueChantEntity.init();
			DisasterFlamesPillarPurpleEntity.init();
			VFXTrueLapseBlueEightOrbsEntity.init();
			VFXTrueLapseBlueFlowEntity.init();
			VFXTrueLapseBlueMaxEntity.init();
			VFXTrueLapseBlueChantMaxEntity.init();
			ShrineSpiritEntity.init();
			VFXTrueLapseBlueFlowMaxEntity.init();
			VFXTrueLapseBlueEightOrbsMaxEntity.init();
			VFXCrossEntity.init();
			VFXRibbonEntity.init();
			AuthenticMutualLoveEntity.init();
			DomainJacobsLadderEntity.init();
			MutualLoveKatanaJacobsLadderMobGeckolibEntity.init();
			DisasterFlameFlowEntity.init();
			ShrineClosedEntity.init();
			ShrineDomainClosedEntity.init();
			VFXTrueRedChantOnHitEntity.init();
			WillowTheJujutsuTraderEntity.init();
			DomainExpansionEntityEntity.init();
			DomainClashingEntityEntity.init();
			VFXSoulShrineTreeEntity.init();
			VFXSoulShrineTree2Entity.init();
			SlotMachineAnimationRightEntity.init();
			SlotMachineAnimationLeftEntity.init();
			SlotMachineAnimationEntity.init();
			// The last call, matching VEIL_ENTITY as the last MONSTER field. A new MONSTER type
			// needs its own line here and a matching put below.
			VeilEntityEntity.init();
		});
	}

	/**
	 * EntityAttributeCreationEvent is posted after registration, so the get() calls here return
	 * built types. EntityAttributeCreationEvent.put accepts only EntityType<? extends
	 * LivingEntity>, so each type listed must be a living entity, and putting the same type twice
	 * throws. The list mirrors the types in init.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// put's second parameter is an AttributeSupplier, which is what
		// createAttributes().m_22265_() yields here. Each call builds a fresh supplier from that
		// type's own createAttributes().
		event.put(VFX_ENTITY.get(), VfxEntityEntity.createAttributes().m_22265_());
		event.put(VFX_LAPSE_BLUE_SIMPLE.get(), VFXLapseBlueSimpleEntity.createAttributes().m_22265_());
		event.put(VFX_SIMPLE_LAPSE_BLUE_FLOW_EXPLOSION.get(), VFXSimpleLapseBlueFlowExplosionEntity.createAttributes().m_22265_());
		event.put(VFX_LAPSE_BLUE_CHANT.get(), VfxLapseBlueChantEntity.createAttributes().m_22265_());
		event.put(VFX_REVERSAL_RED.get(), VFXReversalRedEntity.createAttributes().m_22265_());
		event.put(VF_XREVERSALREDEXPLOSIONS.get(), VFXreversalredexplosionsEntity.createAttributes().m_22265_());
		event.put(VFX_LAPSE_BLUE_CHANT_EXPLOSION.get(), VfxLapseBlueChantExplosionEntity.createAttributes().m_22265_());
		event.put(VF_XREVERSALREDCHANTS.get(), VFXreversalredchantsEntity.createAttributes().m_22265_());
		event.put(VF_XREVERSALREDEXPLOSIONCHANTS.get(), VFXreversalredexplosionchantsEntity.createAttributes().m_22265_());
		event.put(VF_XREVERSALREDFLOW.get(), VFXreversalredflowEntity.createAttributes().m_22265_());
		event.put(VF_XREVERSALREDBALL.get(), VFXreversalredballEntity.createAttributes().m_22265_());
		event.put(VF_XBLUEBALL.get(), VFXblueballEntity.createAttributes().m_22265_());
		event.put(VF_XPURPLEBALL.get(), VFXpurpleballEntity.createAttributes().m_22265_());
		event.put(VF_XBLUEBALLSMALL.get(), VFXblueballsmallEntity.createAttributes().m_22265_());
		event.put(VF_XREVERSALREDDBALLSMALL.get(), VFXreversalreddballsmallEntity.createAttributes().m_22265_());
		event.put(VF_XIMAGINARYPURPLE.get(), VFXimaginarypurpleEntity.createAttributes().m_22265_());
		event.put(VFX_MAX_BLUE.get(), VFXMaxBlueEntity.createAttributes().m_22265_());
		event.put(VFX_BLACK_FLASH.get(), VFXBlackFlashEntity.createAttributes().m_22265_());
		event.put(VF_XREVERSALREDCHANTFLOW.get(), VFXreversalredchantflowEntity.createAttributes().m_22265_());
		event.put(VF_XHEAVYSLICES.get(), VFXheavyslicesEntity.createAttributes().m_22265_());
		event.put(VF_XSLICEBARRAGE.get(), VFXslicebarrageEntity.createAttributes().m_22265_());
		event.put(VFX_PARRY.get(), VFXParryEntity.createAttributes().m_22265_());
		event.put(VFX_BLACKFLASHEFFECT.get(), VFXBlackflasheffectEntity.createAttributes().m_22265_());
		event.put(VFX_SIMPLEDOMAIN.get(), VFXSimpledomainEntity.createAttributes().m_22265_());
		event.put(DOMAIN_ENTITY.get(), DomainEntityEntity.createAttributes().m_22265_());
		event.put(UNLIMITED_VOID_ENTITY.get(), UnlimitedVoidEntityEntity.createAttributes().m_22265_());
		event.put(VFX_HOLLOW_NUKE.get(), VFXHollowNukeEntity.createAttributes().m_22265_());
		event.put(VFX_BIG_BLUE_BALL.get(), VFXBigBlueBallEntity.createAttributes().m_22265_());
		event.put(VFX_BIG_RED_BALL.get(), VFXBigRedBallEntity.createAttributes().m_22265_());
		event.put(VFX_BIG_PURPLE_BALL.get(), VFXBigPurpleBallEntity.createAttributes().m_22265_());
		event.put(VFX_DISMANTLE_COBWEB.get(), VFXDismantleCobwebEntity.createAttributes().m_22265_());
		event.put(VF_XDISMANTLECOBWEBCHANT.get(), VFXdismantlecobwebchantEntity.createAttributes().m_22265_());
		event.put(VF_XFUGASTART.get(), VFXfugastartEntity.createAttributes().m_22265_());
		event.put(VF_XFUGAPLAYER.get(), VFXfugaplayerEntity.createAttributes().m_22265_());
		event.put(VF_XFUGAHIT.get(), VFXfugahitEntity.createAttributes().m_22265_());
		// SHRINE and SHRINE_CLOSED each get their own put, even though their builder chains match;
		// attributes are stored per EntityType, not per class shape.
		event.put(SHRINE.get(), ShrineEntity.createAttributes().m_22265_());
		event.put(SHUTTER_DOORS.get(), ShutterDoorsEntity.createAttributes().m_22265_());
		event.put(SHUTTER_DOORS_BLUE.get(), ShutterDoorsBlueEntity.createAttributes().m_22265_());
		event.put(SHUTTER_DOORS_RED.get(), ShutterDoorsRedEntity.createAttributes().m_22265_());
		event.put(GREEN_CONTAINER.get(), GreenContainerEntity.createAttributes().m_22265_());
		event.put(VFX_ROUGH_ENERGY_HIT.get(), VFXRoughEnergyHitEntity.createAttributes().m_22265_());
		event.put(HAKARI_DOMAIN_ANIM_RIGHT.get(), HakariDomainAnimRightEntity.createAttributes().m_22265_());
		event.put(HAKARI_DOMAIN_ANIM_LEFT.get(), HakariDomainAnimLeftEntity.createAttributes().m_22265_());
		event.put(IDLE_DEATH_GAMBLE_ENTITY.get(), IdleDeathGambleEntityEntity.createAttributes().m_22265_());
		event.put(HAKARIDOMAINANIMMAIN_ENTITY.get(), HakaridomainanimmainEntityEntity.createAttributes().m_22265_());
		event.put(VFX_DIVINEFLAMESTART.get(), VFXDivineflamestartEntity.createAttributes().m_22265_());
		event.put(VFX_DIVINE_FLAME_PLAYER.get(), VFXDivineFlamePlayerEntity.createAttributes().m_22265_());
		event.put(VFX_DIVINE_FLAME_HIT_1.get(), VFXDivineFlameHit1Entity.createAttributes().m_22265_());
		event.put(DOMAIN_CLASH_ENTITY.get(), DomainClashEntityEntity.createAttributes().m_22265_());
		event.put(SUB_DOMAIN_CLASH_ENTITY.get(), SubDomainClashEntityEntity.createAttributes().m_22265_());
		event.put(ULTIMATE_MECHAMARU.get(), UltimateMechamaruEntity.createAttributes().m_22265_());
		event.put(PLAYER_CLONE.get(), PlayerCloneEntity.createAttributes().m_22265_());
		event.put(MUTUAL_LOVE_KATANA_MOB.get(), MutualLoveKatanaMobEntity.createAttributes().m_22265_());
		// RIKA is put here like any other listed type. Its different tracking range does not
		// affect the attributes it receives.
		event.put(RIKA.get(), RikaEntity.createAttributes().m_22265_());
		event.put(JACOBS_LADDER.get(), JacobsLadderEntity.createAttributes().m_22265_());
		event.put(VFX_IMMENSE_PUNCH.get(), VFXImmensePunchEntity.createAttributes().m_22265_());
		event.put(VFX_BLOODSLASH.get(), VFXBloodslashEntity.createAttributes().m_22265_());
		event.put(VFX_QUICKSLASH.get(), VFXQuickslashEntity.createAttributes().m_22265_());
		event.put(VFX_CELESTIAL_OPERA.get(), VFXCelestialOperaEntity.createAttributes().m_22265_());
		event.put(GARUDA_S.get(), GarudaSEntity.createAttributes().m_22265_());
		event.put(VFX_OPEARA_PULL.get(), VFXOpearaPullEntity.createAttributes().m_22265_());
		event.put(VFX_SATURN_FLOW_EXPLOSION.get(), VFXSaturnFlowExplosionEntity.createAttributes().m_22265_());
		event.put(VFX_SATURN_MAX.get(), VFXSaturnMaxEntity.createAttributes().m_22265_());
		event.put(VFX_BLACKHOLE.get(), VFXBlackholeEntity.createAttributes().m_22265_());
		event.put(VF_XJUPITERBASE.get(), VFXjupiterbaseEntity.createAttributes().m_22265_());
		event.put(GEGE.get(), GegeEntity.createAttributes().m_22265_());
		event.put(VFX_COFFIN_OF_THE_IRON_MOUNTIAN.get(), VFXCoffinOfTheIronMountianEntity.createAttributes().m_22265_());
		event.put(VFX_COFFIN_OF_THE_IRON_MOUNTIAN_DROPS.get(), VFXCoffinOfTheIronMountianDropsEntity.createAttributes().m_22265_());
		event.put(VFX_MOLTEN_GROUP_PROJECTILE.get(), VFXMoltenGroupProjectileEntity.createAttributes().m_22265_());
		event.put(VFX_MOLTEN_GROUND_AREA.get(), VFXMoltenGroundAreaEntity.createAttributes().m_22265_());
		event.put(LAVA_HAND.get(), LavaHandEntity.createAttributes().m_22265_());
		event.put(DISASTER_FLAMES_PILLAR.get(), DisasterFlamesPillarEntity.createAttributes().m_22265_());
		event.put(MAXIMUM_METEOR.get(), MaximumMeteorEntity.createAttributes().m_22265_());
		event.put(VFX_SOUL_PUNCH_CHARGE.get(), VFXSoulPunchChargeEntity.createAttributes().m_22265_());
		event.put(VFX_SOUL_PUNCH_HIT.get(), VFXSoulPunchHitEntity.createAttributes().m_22265_());
		event.put(SOUL_SHRINE_DOMAIN_MOB.get(), SoulShrineDomainMobEntity.createAttributes().m_22265_());
		event.put(VFX_SOUL_PUNCH_CHARGE_DOMAIN.get(), VFXSoulPunchChargeDomainEntity.createAttributes().m_22265_());
		event.put(VFX_SOUL_PUNCH_HIT_DOMAIN.get(), VFXSoulPunchHitDomainEntity.createAttributes().m_22265_());
		event.put(VFX_SEVERED_SOUL.get(), VFXSeveredSoulEntity.createAttributes().m_22265_());
		event.put(VFX_DISMANTLING_SCISSORS_CUT.get(), VFXDismantlingScissorsCutEntity.createAttributes().m_22265_());
		event.put(VFX_SOUL_PUNCH_CHARGE_MAX_BLACKFLASH.get(), VFXSoulPunchChargeMaxBlackflashEntity.createAttributes().m_22265_());
		event.put(VFX_SOUL_PUNCH_HIT_MAX_BLACKFLASH.get(), VFXSoulPunchHitMaxBlackflashEntity.createAttributes().m_22265_());
		event.put(VFX_BLOOD_METEIORITE_IMPACT.get(), VFXBloodMeteioriteImpactEntity.createAttributes().m_22265_());
		event.put(VFX_SLICING_EXPORSISM.get(), VFXSlicingExporsismEntity.createAttributes().m_22265_());
		event.put(VFX_SUPERNOVEEXPLOSION.get(), VFXSupernoveexplosionEntity.createAttributes().m_22265_());
		event.put(VFX_BLOOD_RAIN.get(), VFXBloodRainEntity.createAttributes().m_22265_());
		event.put(SHINJUKU_SHOWDOWN_GOJOA.get(), ShinjukuShowdownGojoaEntity.createAttributes().m_22265_());
		event.put(SHINJUKU_SHOWDOWN_SUKUNAA.get(), ShinjukuShowdownSukunaaEntity.createAttributes().m_22265_());
		event.put(YUJI_ITADORI.get(), YujiItadoriEntity.createAttributes().m_22265_());
		event.put(INCOMPLETE_SHRINE.get(), IncompleteShrineEntity.createAttributes().m_22265_());
		event.put(VFX_DISMANTLE_SPIDER_WEB_HEIAN.get(), VFXDismantleSpiderWebHeianEntity.createAttributes().m_22265_());
		event.put(VFX_FURNACE_OPEN_HIT.get(), VFXFurnaceOpenHitEntity.createAttributes().m_22265_());
		event.put(VFX_FURNACE_OPEN_HIT_FLOW.get(), VFXFurnaceOpenHitFlowEntity.createAttributes().m_22265_());
		event.put(VFX_FURNACE_OPEN_HIT_MAX.get(), VFXFurnaceOpenHitMaxEntity.createAttributes().m_22265_());
		event.put(MUTUAL_LOVE_KATANA_MOB_GECKOLIB.get(), MutualLoveKatanaMobGeckolibEntity.createAttributes().m_22265_());
		event.put(MOUTH_CURSE.get(), MouthCurseEntity.createAttributes().m_22265_());
		event.put(ELEPHANT_CURSE.get(), ElephantCurseEntity.createAttributes().m_22265_());
		event.put(RUGBY_CURSE.get(), RugbyCurseEntity.createAttributes().m_22265_());
		event.put(TRUE_UNLIMITED_VOID_ENTITY.get(), TrueUnlimitedVoidEntityEntity.createAttributes().m_22265_());
		event.put(VFX_TRUE_LAPSE_BLUE.get(), VFXTrueLapseBlueEntity.createAttributes().m_22265_());
		event.put(VFX_TRUE_LAPSE_BLUE_CHANT.get(), VFXTrueLapseBlueChantEntity.createAttributes().m_22265_());
		event.put(DISASTER_FLAMES_PILLAR_PURPLE.get(), DisasterFlamesPillarPurpleEntity.createAttributes().m_22265_());
		event.put(VFX_TRUE_LAPSE_BLUE_EIGHT_ORBS.get(), VFXTrueLapseBlueEightOrbsEntity.createAttributes().m_22265_());
		event.put(VFX_TRUE_LAPSE_BLUE_FLOW.get(), VFXTrueLapseBlueFlowEntity.createAttributes().m_22265_());
		event.put(VFX_TRUE_LAPSE_BLUE_MAX.get(), VFXTrueLapseBlueMaxEntity.createAttributes().m_22265_());
		event.put(VFX_TRUE_LAPSE_BLUE_CHANT_MAX.get(), VFXTrueLapseBlueChantMaxEntity.createAttributes().m_22265_());
		event.put(SHRINE_SPIRIT.get(), ShrineSpiritEntity.createAttributes().m_22265_());
		event.put(VFX_TRUE_LAPSE_BLUE_FLOW_MAX.get(), VFXTrueLapseBlueFlowMaxEntity.createAttributes().m_22265_());
		event.put(VFX_TRUE_LAPSE_BLUE_EIGHT_ORBS_MAX.get(), VFXTrueLapseBlueEightOrbsMaxEntity.createAttributes().m_22265_());
		event.put(VFX_CROSS.get(), VFXCrossEntity.createAttributes().m_22265_());
		event.put(VFX_RIBBON.get(), VFXRibbonEntity.createAttributes().m_22265_());
		event.put(AUTHENTIC_MUTUAL_LOVE.get(), AuthenticMutualLoveEntity.createAttributes().m_22265_());
		event.put(DOMAIN_JACOBS_LADDER.get(), DomainJacobsLadderEntity.createAttributes().m_22265_());
		event.put(MUTUAL_LOVE_KATANA_JACOBS_LADDER_MOB_GECKOLIB.get(), MutualLoveKatanaJacobsLadderMobGeckolibEntity.createAttributes().m_22265_());
		event.put(DISASTER_FLAME_FLOW.get(), DisasterFlameFlowEntity.createAttributes().m_22265_());
		event.put(SHRINE_CLOSED.get(), ShrineClosedEntity.createAttributes().m_22265_());
		event.put(SHRINE_DOMAIN_CLOSED.get(), ShrineDomainClosedEntity.createAttributes().m_22265_());
		event.put(VFX_TRUE_RED_CHANT_ON_HIT.get(), VFXTrueRedChantOnHitEntity.createAttributes().m_22265_());
		event.put(WILLOW_THE_JUJUTSU_TRADER.get(), WillowTheJujutsuTraderEntity.createAttributes().m_22265_());
		event.put(DOMAIN_EXPANSION_ENTITY.get(), DomainExpansionEntityEntity.createAttributes().m_22265_());
		event.put(DOMAIN_CLASHING_ENTITY.get(), DomainClashingEntityEntity.createAttributes().m_22265_());
		event.put(VFX_SOUL_SHRINE_TREE.get(), VFXSoulShrineTreeEntity.createAttributes().m_22265_());
		event.put(VFX_SOUL_SHRINE_TREE_2.get(), VFXSoulShrineTree2Entity.createAttributes().m_22265_());
		event.put(SLOT_MACHINE_ANIMATION_RIGHT.get(), SlotMachineAnimationRightEntity.createAttributes().m_22265_());
		event.put(SLOT_MACHINE_ANIMATION_LEFT.get(), SlotMachineAnimationLeftEntity.createAttributes().m_22265_());
		event.put(SLOT_MACHINE_ANIMATION.get(), SlotMachineAnimationEntity.createAttributes().m_22265_());
		// The last put, matching the final init() call. Leaving a living type out of this method
		// means it gets no attributes registered here.
		event.put(VEIL_ENTITY.get(), VeilEntityEntity.createAttributes().m_22265_());
	}
}
