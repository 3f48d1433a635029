/*
 * Runs on every living-entity tick and, for a fixed list of animated entity classes, moves a
 * pending animation name from the entity's synced value into its animationprocedure field. The
 * handler is static and is registered through the class-level annotation, so no instance is
 * created and no state is kept between calls. Each block tests one class with instanceof and reads
 * getSyncedAnimation. When that value is anything other than the literal "undefined", the block
 * calls setAnimation("undefined") and stores the name it read. The blocks are independent if
 * statements rather than an else-if chain, and each takes the entity from the event again.
 */
package zenmevio.init;

import zenmevio.entity.ElephantCurseEntity;
import zenmevio.entity.GarudaSEntity;
import zenmevio.entity.GreenContainerEntity;
import zenmevio.entity.HakariDomainAnimLeftEntity;
import zenmevio.entity.HakariDomainAnimRightEntity;
import zenmevio.entity.HakaridomainanimmainEntityEntity;
import zenmevio.entity.IncompleteShrineEntity;
import zenmevio.entity.LavaHandEntity;
import zenmevio.entity.MaximumMeteorEntity;
import zenmevio.entity.MouthCurseEntity;
import zenmevio.entity.MutualLoveKatanaJacobsLadderMobGeckolibEntity;
import zenmevio.entity.MutualLoveKatanaMobGeckolibEntity;
import zenmevio.entity.RikaEntity;
import zenmevio.entity.RugbyCurseEntity;
import zenmevio.entity.ShinjukuShowdownGojoaEntity;
import zenmevio.entity.ShinjukuShowdownSukunaaEntity;
import zenmevio.entity.ShrineClosedEntity;
import zenmevio.entity.ShrineEntity;
import zenmevio.entity.ShrineSpiritEntity;
import zenmevio.entity.ShutterDoorsBlueEntity;
import zenmevio.entity.ShutterDoorsEntity;
import zenmevio.entity.ShutterDoorsRedEntity;
import zenmevio.entity.SlotMachineAnimationEntity;
import zenmevio.entity.SlotMachineAnimationLeftEntity;
import zenmevio.entity.SlotMachineAnimationRightEntity;
import zenmevio.entity.VFXBlackholeEntity;
import zenmevio.entity.VFXSaturnMaxEntity;
import zenmevio.entity.WillowTheJujutsuTraderEntity;
import zenmevio.entity.YujiItadoriEntity;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	/**
	 * Receives LivingEvent.LivingTickEvent for each ticking living entity whatever its class;
	 * calls for classes not listed below fall through every instanceof test and change nothing.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// With a null event or a null entity the whole method returns without touching anything.
		if (event != null && event.getEntity() != null) {
			{
				// The braces give each block its own scope, so the same local name can be declared
				// again in every block with no clash.
				Entity entity = event.getEntity();
				// instanceof also matches subclasses of ShrineEntity; a false result simply skips
				// this block.
				if (entity instanceof ShrineEntity) {
					// The name is copied into a local before the reset below, so it survives
					// setAnimation("undefined") and can still be stored afterwards.
					String animation = ((ShrineEntity) entity).getSyncedAnimation();
					// "undefined" marks "nothing pending", and the comparison is exact and
					// case-sensitive. Example: a synced value of "open" passes this test,
					// setAnimation("undefined") is called and animationprocedure becomes "open".
					// If a later tick reads "undefined", the block is skipped and
					// animationprocedure keeps "open".
					if (!animation.equals("undefined")) {
						((ShrineEntity) entity).setAnimation("undefined");
						((ShrineEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				// The same read, reset and store step for ShutterDoorsEntity; the Blue and Red
				// classes below are separate classes and need separate blocks.
				Entity entity = event.getEntity();
				if (entity instanceof ShutterDoorsEntity) {
					// Every listed class must provide getSyncedAnimation, setAnimation and a
					// writable animationprocedure field that accepts a String, or this file will
					// not compile.
					String animation = ((ShutterDoorsEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((ShutterDoorsEntity) entity).setAnimation("undefined");
						((ShutterDoorsEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				// Because this is a plain if and not an else if, an entity that also matched an
				// earlier instanceof test would pass through both blocks in the listed order, with
				// the earlier block doing its reset first.
				Entity entity = event.getEntity();
				if (entity instanceof ShutterDoorsBlueEntity) {
					String animation = ((ShutterDoorsBlueEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((ShutterDoorsBlueEntity) entity).setAnimation("undefined");
						((ShutterDoorsBlueEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				Entity entity = event.getEntity();
				if (entity instanceof ShutterDoorsRedEntity) {
					String animation = ((ShutterDoorsRedEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((ShutterDoorsRedEntity) entity).setAnimation("undefined");
						((ShutterDoorsRedEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				// A class not listed in this method never has its synced name copied by this
				// handler, so a new animated entity needs its own block like this one.
				Entity entity = event.getEntity();
				if (entity instanceof GreenContainerEntity) {
					String animation = ((GreenContainerEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((GreenContainerEntity) entity).setAnimation("undefined");
						((GreenContainerEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				Entity entity = event.getEntity();
				if (entity instanceof HakariDomainAnimRightEntity) {
					String animation = ((HakariDomainAnimRightEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((HakariDomainAnimRightEntity) entity).setAnimation("undefined");
						((HakariDomainAnimRightEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				Entity entity = event.getEntity();
				if (entity instanceof HakariDomainAnimLeftEntity) {
					String animation = ((HakariDomainAnimLeftEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((HakariDomainAnimLeftEntity) entity).setAnimation("undefined");
						((HakariDomainAnimLeftEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				// Every instanceof test here runs for every ticking living entity, so each added
				// block adds one type check to every living-entity tick, even for entities that
				// match none.
				Entity entity = event.getEntity();
				if (entity instanceof HakaridomainanimmainEntityEntity) {
					String animation = ((HakaridomainanimmainEntityEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((HakaridomainanimmainEntityEntity) entity).setAnimation("undefined");
						((HakaridomainanimmainEntityEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				Entity entity = event.getEntity();
				if (entity instanceof RikaEntity) {
					String animation = ((RikaEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((RikaEntity) entity).setAnimation("undefined");
						((RikaEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				Entity entity = event.getEntity();
				if (entity instanceof GarudaSEntity) {
					String animation = ((GarudaSEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((GarudaSEntity) entity).setAnimation("undefined");
						((GarudaSEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				// For a matching entity, a tick costs one getter call and one string comparison;
				// setAnimation and the field write happen only when the value differs from
				// "undefined".
				Entity entity = event.getEntity();
				if (entity instanceof VFXSaturnMaxEntity) {
					String animation = ((VFXSaturnMaxEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((VFXSaturnMaxEntity) entity).setAnimation("undefined");
						((VFXSaturnMaxEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				Entity entity = event.getEntity();
				if (entity instanceof VFXBlackholeEntity) {
					String animation = ((VFXBlackholeEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((VFXBlackholeEntity) entity).setAnimation("undefined");
						((VFXBlackholeEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				Entity entity = event.getEntity();
				if (entity instanceof LavaHandEntity) {
					String animation = ((LavaHandEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((LavaHandEntity) entity).setAnimation("undefined");
						((LavaHandEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				Entity entity = event.getEntity();
				// The handler sees only what getSyncedAnimation returns at the moment of the tick,
				// so each matching block acts at most once per entity per tick.
				if (entity instanceof MaximumMeteorEntity) {
					String animation = ((MaximumMeteorEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((MaximumMeteorEntity) entity).setAnimation("undefined");
						((MaximumMeteorEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				Entity entity = event.getEntity();
				if (entity instanceof ShinjukuShowdownGojoaEntity) {
					String animation = ((ShinjukuShowdownGojoaEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((ShinjukuShowdownGojoaEntity) entity).setAnimation("undefined");
						((ShinjukuShowdownGojoaEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				Entity entity = event.getEntity();
				if (entity instanceof ShinjukuShowdownSukunaaEntity) {
					String animation = ((ShinjukuShowdownSukunaaEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((ShinjukuShowdownSukunaaEntity) entity).setAnimation("undefined");
						((ShinjukuShowdownSukunaaEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				Entity entity = event.getEntity();
				if (entity instanceof YujiItadoriEntity) {
					String animation = ((YujiItadoriEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((YujiItadoriEntity) entity).setAnimation("undefined");
						((YujiItadoriEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				Entity entity = event.getEntity();
				if (entity instanceof IncompleteShrineEntity) {
					String animation = ((IncompleteShrineEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((IncompleteShrineEntity) entity).setAnimation("undefined");
						((IncompleteShrineEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				Entity entity = event.getEntity();
				if (entity instanceof MutualLoveKatanaMobGeckolibEntity) {
					String animation = ((MutualLoveKatanaMobGeckolibEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((MutualLoveKatanaMobGeckolibEntity) entity).setAnimation("undefined");
						((MutualLoveKatanaMobGeckolibEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				Entity entity = event.getEntity();
				if (entity instanceof MouthCurseEntity) {
					String animation = ((MouthCurseEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((MouthCurseEntity) entity).setAnimation("undefined");
						((MouthCurseEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				// The blocks differ only in the class they name. If a copied block renamed the
				// class in its instanceof test but not in one of its casts, that cast would throw
				// ClassCastException or act on the wrong type.
				Entity entity = event.getEntity();
				if (entity instanceof ElephantCurseEntity) {
					String animation = ((ElephantCurseEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((ElephantCurseEntity) entity).setAnimation("undefined");
						((ElephantCurseEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				Entity entity = event.getEntity();
				if (entity instanceof RugbyCurseEntity) {
					String animation = ((RugbyCurseEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((RugbyCurseEntity) entity).setAnimation("undefined");
						((RugbyCurseEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				Entity entity = event.getEntity();
				if (entity instanceof ShrineSpiritEntity) {
					String animation = ((ShrineSpiritEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((ShrineSpiritEntity) entity).setAnimation("undefined");
						((ShrineSpiritEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				Entity entity = event.getEntity();
				if (entity instanceof MutualLoveKatanaJacobsLadderMobGeckolibEntity) {
					String animation = ((MutualLoveKatanaJacobsLadderMobGeckolibEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((MutualLoveKatanaJacobsLadderMobGeckolibEntity) entity).setAnimation("undefined");
						((MutualLoveKatanaJacobsLadderMobGeckolibEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				Entity entity = event.getEntity();
				if (entity instanceof ShrineClosedEntity) {
					String animation = ((ShrineClosedEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((ShrineClosedEntity) entity).setAnimation("undefined");
						((ShrineClosedEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				Entity entity = event.getEntity();
				if (entity instanceof WillowTheJujutsuTraderEntity) {
					String animation = ((WillowTheJujutsuTraderEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((WillowTheJujutsuTraderEntity) entity).setAnimation("undefined");
						((WillowTheJujutsuTraderEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				// The three slot machine classes are tested in the order right, left, then plain.
				// This order changes nothing unless one of these classes extends another, because
				// unrelated classes each reach at most one block.
				Entity entity = event.getEntity();
				if (entity instanceof SlotMachineAnimationRightEntity) {
					String animation = ((SlotMachineAnimationRightEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((SlotMachineAnimationRightEntity) entity).setAnimation("undefined");
						((SlotMachineAnimationRightEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				Entity entity = event.getEntity();
				if (entity instanceof SlotMachineAnimationLeftEntity) {
					String animation = ((SlotMachineAnimationLeftEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((SlotMachineAnimationLeftEntity) entity).setAnimation("undefined");
						((SlotMachineAnimationLeftEntity) entity).animationprocedure = animation;
					}
				}
			}
			{
				// This is the last check; after it the method ends without touching the event, so
				// the event is never cancelled or changed here.
				Entity entity = event.getEntity();
				if (entity instanceof SlotMachineAnimationEntity) {
					String animation = ((SlotMachineAnimationEntity) entity).getSyncedAnimation();
					if (!animation.equals("undefined")) {
						((SlotMachineAnimationEntity) entity).setAnimation("undefined");
						((SlotMachineAnimationEntity) entity).animationprocedure = animation;
					}
				}
			}
		}
	}
}
