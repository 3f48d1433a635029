/*
 * Replaces the first-person arm drawing for a player whose capability has InMechamaruForm set: the
 * RenderArmEvent is cancelled and the mechamaru arm model is drawn for the requested side instead.
 * The drill and shield arm models are drawn afterwards on the same pose stack when
 * MechamaruDrilMoveActive or MechamaruSheild is set. A fresh PlayerModel is baked on every call
 * and serves as the pose source copied into each custom model's arms. Nothing is kept between
 * calls.
 */
package zenmevio.procedures;

import zenmevio.client.model.ModelMechamaruplayer;
import zenmevio.client.model.ModelMechamarushield;
import zenmevio.client.model.Modeldrill;
import zenmevio.network.ZenmevioModVariables;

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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class MechamaruArmRendererProcedure {
	/**
	 * Client only; the event is passed on because execute reads the buffers, light, pose stack and
	 * arm from it.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderArmEvent event) {
		execute(event, event.getPlayer());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// All drawing state comes from the event, so the cast assumes the RenderArmEvent the
		// subscriber passes.
		RenderArmEvent renderLivingEvent = (RenderArmEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dispatcher = mc.m_91290_();
		PlayerRenderer renderPlayer = (PlayerRenderer) dispatcher.m_114382_(renderLivingEvent.getPlayer());
		// The context is built from client parts so that m_174023_ can produce model parts for
		// each layer location; the baked models are created per call and not cached.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(), mc.m_91289_(), dispatcher.m_234586_(),
				mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		MultiBufferSource bufferSource = renderLivingEvent.getMultiBufferSource();
		int packedLight = renderLivingEvent.getPackedLight();
		// Its arm parts are copied into every custom model below through m_104315_; the fields
		// reset here give those copies a fixed starting state.
		PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel<AbstractClientPlayer>(context.m_174023_(ModelLayers.f_171162_), false);
		playerModel.f_102817_ = false;
		playerModel.f_102818_ = 0;
		playerModel.f_102608_ = 0;
		playerModel.f_102812_.f_104203_ = 0;
		playerModel.f_102811_.f_104203_ = 0;

		HumanoidArm arm = renderLivingEvent.getArm();
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InMechamaruForm) {
			// Cancelling stops the default arm from being drawn, so only the models below appear;
			// outside the form the event is left untouched.
			renderLivingEvent.setCanceled(true);

			// mechamaru arm
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			// The fallback texture is replaced whenever m_135820_ returns non-null for the path
			// string; the drill and shield textures follow the same pattern.
			if (ResourceLocation.m_135820_("zenmevio:textures/entities/mechamaru.png") != null) {
				texture = new ResourceLocation("zenmevio:textures/entities/mechamaru.png");
			}
			ModelMechamaruplayer mslotresmodel = new ModelMechamaruplayer<AbstractClientPlayer>(context.m_174023_(ModelMechamaruplayer.LAYER_LOCATION));
			mslotresmodel.LeftArm.m_104315_(playerModel.f_102812_);
			mslotresmodel.RightArm.m_104315_(playerModel.f_102811_);
			// Only the side named by the event is drawn; any value other than LEFT takes the right
			// arm.
			if (arm == HumanoidArm.LEFT) {
				mslotresmodel.LeftArm.m_104301_(renderLivingEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
			} else {
				mslotresmodel.RightArm.m_104301_(renderLivingEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
			}
			// mechamaru drill arm
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruDrilMoveActive) {
				// Drawn after the base arm into the same buffer source and pose stack with the
				// same light, so it layers over it.
				ResourceLocation texture2 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("zenmevio:textures/entities/drill.png") != null) {
					texture2 = new ResourceLocation("zenmevio:textures/entities/drill.png");
				}
				Modeldrill mslotresmodel2 = new Modeldrill<AbstractClientPlayer>(context.m_174023_(Modeldrill.LAYER_LOCATION));
				mslotresmodel2.LeftArm.m_104315_(playerModel.f_102812_);
				mslotresmodel2.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					mslotresmodel2.LeftArm.m_104301_(renderLivingEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture2)), packedLight, OverlayTexture.f_118083_);
				} else {
					mslotresmodel2.RightArm.m_104301_(renderLivingEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture2)), packedLight, OverlayTexture.f_118083_);
				}
			}
			// mechamaru shield arm
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruSheild) {
				// Independent of the drill flag, so both overlays can be drawn together, drill
				// first and then shield.
				ResourceLocation texture3 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("zenmevio:textures/entities/ultimateshield.png") != null) {
					texture3 = new ResourceLocation("zenmevio:textures/entities/ultimateshield.png");
				}
				ModelMechamarushield mslotresmodel3 = new ModelMechamarushield<AbstractClientPlayer>(context.m_174023_(ModelMechamarushield.LAYER_LOCATION));
				mslotresmodel3.LeftArm.m_104315_(playerModel.f_102812_);
				mslotresmodel3.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					mslotresmodel3.LeftArm.m_104301_(renderLivingEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture3)), packedLight, OverlayTexture.f_118083_);
				} else {
					mslotresmodel3.RightArm.m_104301_(renderLivingEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture3)), packedLight, OverlayTexture.f_118083_);
				}
			}
		}
	}
}
