/*
 * Draws an extra player model over players during living-entity rendering when their DivergenFist
 * flag is set. The Forge handler passes each RenderLivingEvent to the private execute. That method
 * first renders the player once with an empty texture through a KleidersSkinRenderer, then reads
 * the entity's capability to pick a texture from CursedEnergyColour and DivergentFistNum. The
 * chosen colour branch builds a Modeldivergenstvistreworked, copies the parts of the player model
 * just rendered onto it, and draws it with the event's own pose stack, buffers and light. The
 * empty-skin pass must come first, because every colour branch reads its pose from the renderer
 * that pass leaves behind.
 */
package zenmevio.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modeldivergenstvistreworked;
import zenmevio.network.ZenmevioModVariables;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus for the client side only, so the static handler below is found
 * by its annotation.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class DivergentFistRendererProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		// In this path the entity handed on is the event's own entity, so the capability reads
		// below and the event's entity refer to the same object.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Runs on every living-entity render event, including non-players; only the checks on the
	 * event's renderer keep non-players from being drawn over.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		RenderLivingEvent renderEvent = (RenderLivingEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		// A fresh renderer context is assembled from the client's current managers on every call;
		// both renderers built below share it.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(),
				mc.m_91289_(), dis.m_234586_(), mc.m_91098_(),
				mc.m_167973_(), mc.f_91062_);
		// Taken from the event rather than from the entity parameter; the slim check below uses
		// this value, while the capability reads use the parameter.
		Entity eventEntity = renderEvent.getEntity();
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = renderEvent.getPoseStack();
		// Only the vanilla player renderer qualifies, and renderers tagged KleidersIgnoreCancel
		// are skipped; each colour branch repeats this same test, so renderer is non-null whenever
		// a branch casts it.
		if ((renderEvent.getRenderer() instanceof PlayerRenderer)
				&& !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			var texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// render with an empty skin so the player model gets posed for this frame
			var emptyRenderer = new KleidersSkinRenderer(context,
					(eventEntity instanceof AbstractClientPlayer clientPlayer) ? (clientPlayer.m_108564_()
							.equals("slim")) : (false),
					texture);
			renderer = emptyRenderer;
			// Layers are cleared before the call so the empty-skin pass adds nothing drawn on top
			// of the bare body.
			emptyRenderer.clearLayers();
			// Uses the event's partial tick, pose stack, buffers and light, so the posed model
			// matches the frame being drawn.
			emptyRenderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(),
					renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
					renderEvent.getPackedLight());
		}
		float partialTicks = renderEvent.getPartialTick();
		// Tick count plus the fractional tick; for example f_19797_ of 100 with a partial tick of
		// 0.25 gives 100.25.
		float ageInTicks = renderEvent.getEntity().f_19797_ + partialTicks;
		boolean glow = false;
		// With glow fixed at false, packedLight always takes the event's light value.
		int packedLight = glow ? 15728880 : renderEvent.getPackedLight();
		// Both of these buffer sources ignore the render type they are given and always return a
		// buffer for the empty texture.
		MultiBufferSource renderType = rt -> renderEvent.getMultiBufferSource()
				.m_6299_(RenderType.m_110446_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png")));
		MultiBufferSource swirl = st -> renderEvent.getMultiBufferSource()
				.m_6299_(RenderType.m_110436_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png"), 0.0F, 0.0F));
		// When the entity has no such capability, a newly built PlayerVariables supplies the
		// values, so every field read falls back to that object's defaults.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).DivergenFist == (true)) {
			// Blue uses the bare "diverg" prefix, while the other colours add their name to it; a
			// colour outside blue, green, red and pink draws nothing.
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour).equals("blue")) {
				if ((renderEvent.getRenderer() instanceof PlayerRenderer)
						&& !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					var texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// DecimalFormat("#") prints the number with no decimals, rounding half-even,
					// so 3 gives "zenmevio:textures/entities/diverg3.png" and 2.5 gives
					// "diverg2.png"; the path replaces the default texture only when this check
					// returns non-null.
					if (ResourceLocation.m_135820_("zenmevio:textures/entities/diverg" + new DecimalFormat("#")
							.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
							+ ".png") != null) {
						texture = new ResourceLocation("zenmevio:textures/entities/diverg" + new DecimalFormat("#")
								.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
								+ ".png");
					}
					// A new model is baked from LAYER_LOCATION through the shared context on each
					// frame.
					var newModel = new Modeldivergenstvistreworked<AbstractClientPlayer>(
							context.m_174023_(Modeldivergenstvistreworked.LAYER_LOCATION));
					// Each part of the new model takes the matching part of the PlayerModel held
					// by the empty-skin renderer, so the overlay follows the pose from that pass.
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					// The same 0.9375 factor (15/16) is passed for all three axes, so the model is
					// changed uniformly.
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context,
							texture,
							newModel);
					// Drawn into the same pose stack, buffers and light as the event, between the
					// two pose-stack calls that surround it.
					animatedRenderer
							.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(),
									renderEvent.getPartialTick(), renderEvent.getPoseStack(),
									renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else {
				// Same steps as the blue branch, with the "diverggreen" prefix; for example a
				// DivergentFistNum of 1 builds "zenmevio:textures/entities/diverggreen1.png".
				if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour).equals("green")) {
					if ((renderEvent.getRenderer() instanceof PlayerRenderer)
							&& !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						var texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation
								.m_135820_("zenmevio:textures/entities/diverggreen" + new DecimalFormat("#")
										.format((entity
												.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
										+ ".png") != null) {
							texture = new ResourceLocation("zenmevio:textures/entities/diverggreen"
									+ new DecimalFormat("#").format((entity
											.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
									+ ".png");
						}
						var newModel = new Modeldivergenstvistreworked<AbstractClientPlayer>(
								context.m_174023_(Modeldivergenstvistreworked.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(
								context, texture,
								newModel);
						animatedRenderer
								.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(),
										renderEvent.getPartialTick(), renderEvent.getPoseStack(),
										renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
						poseStack.m_85849_();
					}
				} else if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour).equals("red")) {
					// Red case: same steps again with the "divergred" prefix; if the path check
					// returns null, the default texture is kept.
					if ((renderEvent.getRenderer() instanceof PlayerRenderer)
							&& !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						var texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("zenmevio:textures/entities/divergred" + new DecimalFormat("#")
								.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
								+ ".png") != null) {
							texture = new ResourceLocation("zenmevio:textures/entities/divergred" + new DecimalFormat("#")
									.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
									+ ".png");
						}
						var newModel = new Modeldivergenstvistreworked<AbstractClientPlayer>(
								context.m_174023_(Modeldivergenstvistreworked.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(
								context, texture,
								newModel);
						animatedRenderer
								.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(),
										renderEvent.getPartialTick(), renderEvent.getPoseStack(),
										renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
						poseStack.m_85849_();
					}
				} else {
					// Pink is checked last; it uses the "divergpink" prefix and the same copy,
					// scale and render order as the other colours.
					if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour).equals("pink")) {
						if ((renderEvent.getRenderer() instanceof PlayerRenderer)
								&& !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
							var texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
							if (ResourceLocation.m_135820_("zenmevio:textures/entities/divergpink" + new DecimalFormat("#")
									.format((entity
											.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
									+ ".png") != null) {
								texture = new ResourceLocation("zenmevio:textures/entities/divergpink"
										+ new DecimalFormat("#").format((entity
												.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
										+ ".png");
							}
							var newModel = new Modeldivergenstvistreworked<AbstractClientPlayer>(
									context.m_174023_(Modeldivergenstvistreworked.LAYER_LOCATION));
							newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
							newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
							newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
							newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
							newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
							newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
							poseStack.m_85836_();
							poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
							KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(
									context, texture,
									newModel);
							animatedRenderer
									.render((AbstractClientPlayer) renderEvent.getEntity(),
											renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
											renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
											renderEvent.getPackedLight());
							// Closes the pose-stack pair opened before the scale in this branch,
							// matching the other three branches.
							poseStack.m_85849_();
						}
					}
				}
			}
		}
	}
}
