/*
 * Replaces or overlays the first-person arm drawn for a client player, based on flags held in the
 * player's ZenmevioModVariables capability. The Forge handler hands each RenderArmEvent to the
 * private execute. That method builds a renderer context and a vanilla PlayerModel with its
 * animation fields zeroed. Then, for each active flag, it bakes a custom model, feeds that model's
 * arms from the vanilla one and draws only the arm the event names into the event's buffer. The
 * flesh-arm and Mechamaru flags cancel the vanilla arm, while the divergent-fist branch only draws
 * on top of it.
 */
package zenmevio.procedures;

import zenmevio.client.model.ModelMechamarushield;
import zenmevio.client.model.Modeldivergenstvistreworked;
import zenmevio.client.model.Modeldrill;
import zenmevio.client.model.Modelflesharms;
import zenmevio.client.model.Modelmechamaruplayer;
import zenmevio.network.ZenmevioModVariables;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the client side only, so the static handler below is found and subscribed without
 * any manual registration.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class ArmRendererProcedure {
	/**
	 * Passes the event's own player as the entity, so the entity checked for capability flags and
	 * the player whose renderer and model are looked up are the same object.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderArmEvent event) {
		execute(event, event.getPlayer());
	}

	/**
	 * Supplies a null event, and the private overload returns at its first check on a null event,
	 * so a call through here draws nothing and touches no state.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Every value needed for drawing (buffer source, packed light, pose stack, arm side) is read
	 * from the event, which is why a null event ends the call. The event is cast to RenderArmEvent
	 * throughout, so any other Event type passed here would fail at the first cast.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// Nothing is drawn and the event is left untouched when there is no entity or no event.
		if (entity == null || event == null)
			return;
		// A renderer context is assembled from the client's shared managers so that custom model
		// layers can be baked on demand below, once per call.
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = mc.m_91290_();
		// The cast assumes the dispatcher returns a PlayerRenderer for the event's player.
		PlayerRenderer renderer = (PlayerRenderer) dis.m_114382_(((RenderArmEvent) event).getPlayer());
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		MultiBufferSource source = ((RenderArmEvent) event).getMultiBufferSource();
		int bright = ((RenderArmEvent) event).getPackedLight();
		// A fresh vanilla player model is baked on every call rather than taken from the renderer.
		// Its arm parts act as the common source that each custom model's arms are fed from.
		PlayerModel<AbstractClientPlayer> oldModel = new PlayerModel(context.m_174023_(ModelLayers.f_171162_), false);
		// These three fields and the five zero arguments to m_6973_ put the vanilla model in a
		// fixed, motionless state before its arms are copied out, so the overlays do not pick up
		// per-frame animation.
		oldModel.f_102608_ = 0;
		oldModel.f_102817_ = false;
		oldModel.f_102818_ = 0;
		oldModel.m_6973_(((RenderArmEvent) event).getPlayer(), (float) 0, (float) 0, (float) 0, (float) 0, (float) 0);
		// Runs after m_6973_, so whatever that call wrote to f_104203_ on the two arm parts is
		// overwritten with 0 before any custom arm reads from them.
		oldModel.f_102812_.f_104203_ = 0;
		oldModel.f_102811_.f_104203_ = 0;
		// Only the arm matching this side is rendered in each branch below; the other arm part is
		// fed from the vanilla model but never drawn.
		HumanoidArm side = ((RenderArmEvent) event).getArm();
		// Each flag is read with a fresh capability lookup; when the capability is absent, orElse
		// yields a new PlayerVariables, so every flag reads as that object's default and the
		// matching branch is skipped.
		if (entity instanceof Player) {
			// Cancelling stops the vanilla arm from being drawn, so with this flag only the custom
			// arm appears.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).FleshArms) {
				((RenderArmEvent) event).setCanceled(true);
				// use the default texture unless the mod texture location parses
				ResourceLocation res = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("zenmevio:textures/entities/flesharms.png") != null) {
					res = new ResourceLocation("zenmevio:textures/entities/flesharms.png");
				}
				// The model is baked from its own layer location through the context built above,
				// so a new instance is made each frame the branch runs.
				Modelflesharms newModel = new Modelflesharms(context.m_174023_(Modelflesharms.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(oldModel.f_102812_);
				newModel.RightArm.m_104315_(oldModel.f_102811_);
				// Draws into a buffer obtained from the event's source for the chosen texture,
				// using the event's packed light and the fixed overlay constant, on the event's
				// pose stack.
				if (side == HumanoidArm.LEFT)
					newModel.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res)), bright, OverlayTexture.f_118083_);
				else
					newModel.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res)), bright, OverlayTexture.f_118083_);
			}
			// Checked independently of FleshArms, not as an else branch, so when both flags are
			// set both arms are drawn onto the same pose stack, flesh arm first and Mechamaru arm
			// after it.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InMechamaruForm) {
				((RenderArmEvent) event).setCanceled(true);
				// Same fallback pattern as above: the default location is kept only if the built
				// path fails to parse.
				ResourceLocation res = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("zenmevio:textures/entities/mechamaru.png") != null) {
					res = new ResourceLocation("zenmevio:textures/entities/mechamaru.png");
				}
				// Baked and fed from the vanilla arms exactly as in the flesh-arm branch, with
				// only the model class and texture differing.
				Modelmechamaruplayer newModel = new Modelmechamaruplayer(context.m_174023_(Modelmechamaruplayer.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(oldModel.f_102812_);
				newModel.RightArm.m_104315_(oldModel.f_102811_);
				if (side == HumanoidArm.LEFT)
					newModel.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res)), bright, OverlayTexture.f_118083_);
				else
					newModel.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res)), bright, OverlayTexture.f_118083_);
				// Nested inside the Mechamaru branch, so the drill arm is drawn only when
				// InMechamaruForm is also set, and always after the Mechamaru arm. This branch
				// does not cancel again, relying on the cancel already made above.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruDrilMoveActive) {
					ResourceLocation res2 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// This texture is looked up in the craftkaisen namespace rather than zenmevio.
					if (ResourceLocation.m_135820_("craftkaisen:textures/entities/drill.png") != null) {
						res2 = new ResourceLocation("craftkaisen:textures/entities/drill.png");
					}
					// A third baked model per frame when active, with its arms fed from the same
					// vanilla parts as the others.
					Modeldrill newModel2 = new Modeldrill(context.m_174023_(Modeldrill.LAYER_LOCATION));
					newModel2.LeftArm.m_104315_(oldModel.f_102812_);
					newModel2.RightArm.m_104315_(oldModel.f_102811_);
					if (side == HumanoidArm.LEFT)
						newModel2.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res2)), bright, OverlayTexture.f_118083_);
					else
						newModel2.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res2)), bright, OverlayTexture.f_118083_);
				}
				// Also nested under the Mechamaru form and independent of the drill flag, so drill
				// and shield can both be layered over the same arm in that order.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruSheild) {
					ResourceLocation res3 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("craftkaisen:textures/entities/ultimateshield.png") != null) {
						res3 = new ResourceLocation("craftkaisen:textures/entities/ultimateshield.png");
					}
					// Drawn with the craftkaisen shield texture chosen just above, or the default
					// if that path fails to parse.
					ModelMechamarushield newModel3 = new ModelMechamarushield(context.m_174023_(ModelMechamarushield.LAYER_LOCATION));
					newModel3.LeftArm.m_104315_(oldModel.f_102812_);
					newModel3.RightArm.m_104315_(oldModel.f_102811_);
					if (side == HumanoidArm.LEFT)
						newModel3.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res3)), bright, OverlayTexture.f_118083_);
					else
						newModel3.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res3)), bright, OverlayTexture.f_118083_);
				}
			}
			// This branch never calls setCanceled, so unless an earlier flag already cancelled the
			// event, the vanilla arm is still drawn along with this overlay.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergenFist) {
				// Colours are compared by exact, case-sensitive equality; a value matching none of
				// the seven listed names draws nothing here.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("blue")) {
					ResourceLocation res = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// The number is formatted with pattern "#", which writes no fraction digits,
					// so a DivergentFistNum of 3.0 becomes "3" and the path ends in diverg3.png.
					// Blue is the only colour whose file prefix carries no colour word.
					if (ResourceLocation.m_135820_("zenmevio:textures/entities/diverg" + new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
							+ ".png") != null) {
						// The same path string is rebuilt here because the parsed result of the
						// check above is not kept.
						res = new ResourceLocation("zenmevio:textures/entities/diverg" + new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum) + ".png");
					}
					// Every colour branch bakes this same model class; only the texture path
					// changes between them.
					Modeldivergenstvistreworked newModel = new Modeldivergenstvistreworked(context.m_174023_(Modeldivergenstvistreworked.LAYER_LOCATION));
					newModel.LeftArm.m_104315_(oldModel.f_102812_);
					newModel.RightArm.m_104315_(oldModel.f_102811_);
					if (side == HumanoidArm.LEFT)
						newModel.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res)), bright, OverlayTexture.f_118083_);
					else
						newModel.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res)), bright, OverlayTexture.f_118083_);
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("green")) {
					// Green inserts its name into the prefix, so a value of 3.0 yields
					// diverggreen3.png.
					ResourceLocation res = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("zenmevio:textures/entities/diverggreen" + new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
							+ ".png") != null) {
						res = new ResourceLocation("zenmevio:textures/entities/diverggreen" + new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum) + ".png");
					}
					// Same model, arm feeding and single-side drawing as the blue branch.
					Modeldivergenstvistreworked newModel = new Modeldivergenstvistreworked(context.m_174023_(Modeldivergenstvistreworked.LAYER_LOCATION));
					newModel.LeftArm.m_104315_(oldModel.f_102812_);
					newModel.RightArm.m_104315_(oldModel.f_102811_);
					if (side == HumanoidArm.LEFT)
						newModel.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res)), bright, OverlayTexture.f_118083_);
					else
						newModel.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res)), bright, OverlayTexture.f_118083_);
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("red")) {
					// Red follows the same scheme, giving for example divergred3.png.
					ResourceLocation res = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("zenmevio:textures/entities/divergred" + new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
							+ ".png") != null) {
						res = new ResourceLocation("zenmevio:textures/entities/divergred" + new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum) + ".png");
					}
					Modeldivergenstvistreworked newModel = new Modeldivergenstvistreworked(context.m_174023_(Modeldivergenstvistreworked.LAYER_LOCATION));
					newModel.LeftArm.m_104315_(oldModel.f_102812_);
					newModel.RightArm.m_104315_(oldModel.f_102811_);
					if (side == HumanoidArm.LEFT)
						newModel.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res)), bright, OverlayTexture.f_118083_);
					else
						newModel.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res)), bright, OverlayTexture.f_118083_);
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("pink")) {
					// Pink follows the same scheme, giving for example divergpink3.png.
					ResourceLocation res = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("zenmevio:textures/entities/divergpink" + new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
							+ ".png") != null) {
						res = new ResourceLocation("zenmevio:textures/entities/divergpink" + new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum) + ".png");
					}
					Modeldivergenstvistreworked newModel = new Modeldivergenstvistreworked(context.m_174023_(Modeldivergenstvistreworked.LAYER_LOCATION));
					newModel.LeftArm.m_104315_(oldModel.f_102812_);
					newModel.RightArm.m_104315_(oldModel.f_102811_);
					if (side == HumanoidArm.LEFT)
						newModel.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res)), bright, OverlayTexture.f_118083_);
					else
						newModel.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res)), bright, OverlayTexture.f_118083_);
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("yellow")) {
					// Yellow follows the same scheme, giving for example divergyellow3.png.
					ResourceLocation res = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("zenmevio:textures/entities/divergyellow" + new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
							+ ".png") != null) {
						res = new ResourceLocation("zenmevio:textures/entities/divergyellow" + new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum) + ".png");
					}
					Modeldivergenstvistreworked newModel = new Modeldivergenstvistreworked(context.m_174023_(Modeldivergenstvistreworked.LAYER_LOCATION));
					newModel.LeftArm.m_104315_(oldModel.f_102812_);
					newModel.RightArm.m_104315_(oldModel.f_102811_);
					if (side == HumanoidArm.LEFT)
						newModel.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res)), bright, OverlayTexture.f_118083_);
					else
						newModel.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res)), bright, OverlayTexture.f_118083_);
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("purple")) {
					// Purple follows the same scheme, giving for example divergpurple3.png.
					ResourceLocation res = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("zenmevio:textures/entities/divergpurple" + new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
							+ ".png") != null) {
						res = new ResourceLocation("zenmevio:textures/entities/divergpurple" + new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum) + ".png");
					}
					Modeldivergenstvistreworked newModel = new Modeldivergenstvistreworked(context.m_174023_(Modeldivergenstvistreworked.LAYER_LOCATION));
					newModel.LeftArm.m_104315_(oldModel.f_102812_);
					newModel.RightArm.m_104315_(oldModel.f_102811_);
					if (side == HumanoidArm.LEFT)
						newModel.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res)), bright, OverlayTexture.f_118083_);
					else
						newModel.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res)), bright, OverlayTexture.f_118083_);
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("black")) {
					// Black is the last colour checked; past this branch nothing further is drawn
					// for the divergent fist.
					ResourceLocation res = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("zenmevio:textures/entities/divergblack" + new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
							+ ".png") != null) {
						res = new ResourceLocation("zenmevio:textures/entities/divergblack" + new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum) + ".png");
					}
					Modeldivergenstvistreworked newModel = new Modeldivergenstvistreworked(context.m_174023_(Modeldivergenstvistreworked.LAYER_LOCATION));
					newModel.LeftArm.m_104315_(oldModel.f_102812_);
					newModel.RightArm.m_104315_(oldModel.f_102811_);
					// As in every branch, only the arm matching the event's side is rendered.
					if (side == HumanoidArm.LEFT)
						newModel.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res)), bright, OverlayTexture.f_118083_);
					else
						newModel.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), source.m_6299_(RenderType.m_110470_(res)), bright, OverlayTexture.f_118083_);
				}
			}
		}
	}
}
