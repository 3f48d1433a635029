/*
 * Runs on the client for each living-entity render event and changes how players are drawn. The
 * event handler passes the event to the private execute, which reads the renderer, pose stack,
 * buffers, light and partial tick from it. When the event's renderer is a PlayerRenderer that does
 * not implement KleidersIgnoreCancel, the player is drawn a second time through a
 * KleidersSkinRenderer that has no layers and uses an empty texture. If the player's chest slot
 * holds an item in the zenmevio:chestplate tag, five model pieces on that renderer's model are
 * then hidden through KleidersSkinRenderer.hidePlayerModelPiece.
 */
package zenmevio.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class Armor2ndLayerTurnOffProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		// The event itself is passed on, because the private overload takes the pose stack, buffer
		// source, packed light and partial tick from it.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Every later step reads from this cast, so the event has to be a RenderLivingEvent.
		RenderLivingEvent renderer = (RenderLivingEvent) event;

		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		// A new Context is built from the running client's objects on every event, so that a fresh
		// KleidersSkinRenderer can be constructed below.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);

		Entity eventEntity = renderer.getEntity();
		KleidersSkinRenderer emptyRenderer = null;

		renderer.getPoseStack();

		// Renderers that implement KleidersIgnoreCancel are left alone, so this extra draw only
		// happens for other PlayerRenderer instances.
		if (renderer.getRenderer() instanceof PlayerRenderer && !(renderer.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation emptyTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");

			// The second constructor argument is true only for an AbstractClientPlayer whose
			// m_108564_ value equals "slim"; every other entity gets false.
			emptyRenderer = new KleidersSkinRenderer(context, eventEntity instanceof AbstractClientPlayer clientPlayerEntity ? clientPlayerEntity.m_108564_().equals("slim") : false, emptyTexture);
			// The layers are cleared before the m_7392_ call, so that call draws the bare model
			// with the empty texture and no layers.
			emptyRenderer.clearLayers();
			// The draw uses the event's own pose stack, buffer source, packed light and partial
			// tick, so it lines up with the frame being rendered.
			emptyRenderer.m_7392_((AbstractClientPlayer) renderer.getEntity(), renderer.getEntity().m_146908_(), renderer.getPartialTick(), renderer.getPoseStack(), renderer.getMultiBufferSource(), renderer.getPackedLight());
		}

		float partialTicks = renderer.getPartialTick();
		float ageInTicks = renderer.getEntity().f_19797_ + partialTicks;

		boolean glow = false;
		int light = glow ? 15728880 : renderer.getPackedLight();

		MultiBufferSource renderType = rt -> renderer.getMultiBufferSource().m_6299_(RenderType.m_110446_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png")));

		MultiBufferSource swirl = st -> renderer.getMultiBufferSource().m_6299_(RenderType.m_110436_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png"), 0, 0));

		// Only players wearing a chest item in the zenmevio:chestplate tag get model pieces
		// hidden.
		if (entity instanceof Player && (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("zenmevio:chestplate")))) {
			// All five blocks repeat the same renderer check and differ only in the piece index
			// passed to hidePlayerModelPiece; the indices are applied in the order 1, 2, 4, 3, 5.
			if (renderer.getRenderer() instanceof PlayerRenderer modelRenderer && !(renderer.getRenderer() instanceof KleidersIgnoreCancel)) {
				KleidersSkinRenderer.hidePlayerModelPiece(modelRenderer.m_7200_(), 1);
			}

			if (renderer.getRenderer() instanceof PlayerRenderer modelRenderer1 && !(renderer.getRenderer() instanceof KleidersIgnoreCancel)) {
				KleidersSkinRenderer.hidePlayerModelPiece(modelRenderer1.m_7200_(), 2);
			}

			if (renderer.getRenderer() instanceof PlayerRenderer modelRenderer2 && !(renderer.getRenderer() instanceof KleidersIgnoreCancel)) {
				KleidersSkinRenderer.hidePlayerModelPiece(modelRenderer2.m_7200_(), 4);
			}

			if (renderer.getRenderer() instanceof PlayerRenderer modelRenderer3 && !(renderer.getRenderer() instanceof KleidersIgnoreCancel)) {
				KleidersSkinRenderer.hidePlayerModelPiece(modelRenderer3.m_7200_(), 3);
			}

			if (renderer.getRenderer() instanceof PlayerRenderer modelRenderer4 && !(renderer.getRenderer() instanceof KleidersIgnoreCancel)) {
				KleidersSkinRenderer.hidePlayerModelPiece(modelRenderer4.m_7200_(), 5);
			}
		}
	}
}
