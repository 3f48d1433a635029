/*
 * Draws extra overlays and replacement models on living entities while they render, chosen from
 * per-entity capability fields read through ZenmevioModVariables. For each event it first renders
 * a player once through a cleared KleidersSkinRenderer with an empty texture, and that renderer's
 * model then supplies the pose. Each active flag after that either draws a texture over the whole
 * player shape through a fresh KleidersSkinRenderer, or builds a custom model, copies six parts
 * from that posed model with m_104315_, and draws it through KleidersPlayerAnimatedRenderer. The
 * TRUE_INVISIBILITY effect, Mechamaru form and the perfection pose cancel the Pre event so the
 * normal render is dropped, but this handler still does its own drawing. Every drawing step
 * requires a PlayerRenderer that is not a KleidersIgnoreCancel, and every model draw shares the
 * event's poseStack.
 */
package zenmevio.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.ModelMechamarushield;
import zenmevio.client.model.Modeldivergenstvistreworked;
import zenmevio.client.model.Modeldrill;
import zenmevio.client.model.Modelflesharms;
import zenmevio.client.model.Modelmechamaruplayer;
import zenmevio.client.model.Modelperfectbody;
import zenmevio.client.model.Modelperfectbodyslim;
import zenmevio.client.model.Modelselfembodimentofperfectionpose;
import zenmevio.client.model.Modeltojisworm;
import zenmevio.init.ZenmevioModItems;
import zenmevio.init.ZenmevioModMobEffects;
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
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class MainRendererProcedure {
	/**
	 * Receives RenderLivingEvent for each living entity being drawn. It passes both the event and
	 * its entity on: the entity's capability decides which effects apply, and the event supplies
	 * the renderer, pose stack, buffers, light and partial tick.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point without an event; it forwards null as the event to the private overload.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Checks the flags in a fixed order and draws each active effect after the earlier ones in the
	 * same call, so effects stack rather than replace one another, except where an else-if makes
	 * two of them exclusive.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns here, before any part of the event is read.
		if (entity == null)
			return;
		// The cast keeps whichever RenderLivingEvent subclass arrived; only the later instanceof
		// RenderLivingEvent.Pre tests decide whether cancelling is possible.
		RenderLivingEvent _evt = (RenderLivingEvent) event;
		Minecraft mc = Minecraft.m_91087_();

		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		// One Context is built per event from the client's current dispatcher and resources. Every
		// renderer and every model layer lookup below shares it, and each event builds new
		// renderer and model objects.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);

		Entity _evtEntity = _evt.getEntity();
		// Stays null unless the PlayerRenderer branch below runs. Every later read of renderer
		// sits behind the same PlayerRenderer and not-KleidersIgnoreCancel test, so it is always
		// set when it is read.
		KleidersSkinRenderer renderer = null;
		// This is the same stack object each render call below receives through
		// _evt.getPoseStack(), so the calls made on it around each model draw reach those
		// renderers.
		PoseStack poseStack = _evt.getPoseStack();
		// Non-player renderers and KleidersIgnoreCancel renderers skip the posing pass, and with
		// it every drawing block below, since those blocks repeat this test.
		if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
			{
				// rendered with an empty texture so its model holds the current pose for the custom models below
				ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
				// The slim flag is true only for an AbstractClientPlayer whose m_108564_() equals
				// "slim"; any other entity or value gives false.
				KleidersSkinRenderer emptyRenderer = new KleidersSkinRenderer(context, _evtEntity instanceof AbstractClientPlayer ? _evtEntity instanceof AbstractClientPlayer _player ? _player.m_108564_().equals("slim") : false : false, _texture);
				renderer = emptyRenderer;
				// Clearing the layers first limits this pass to the base model, with nothing drawn
				// by layer renderers.
				emptyRenderer.clearLayers();
				// This call fills the parts of renderer.m_7200_() with the pose for this frame. It
				// must stay ahead of every block below that copies those parts into a custom
				// model.
				emptyRenderer.m_7392_((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
						_evt.getPackedLight());
			}
		}
		float partialTicks = _evt.getPartialTick();
		// Tick count plus the partial tick; for example, 100 ticks at a partial tick of 0.25 gives
		// 100.25.
		float ageInTicks = _evt.getEntity().f_19797_ + partialTicks;
		boolean glow = false;
		int packedLight = glow ? 15728880 : _evt.getPackedLight();
		MultiBufferSource renderType = rt -> {
			return _evt.getMultiBufferSource().m_6299_(RenderType.m_110446_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png")));
		};
		MultiBufferSource swirl = st -> {
			return _evt.getMultiBufferSource().m_6299_(RenderType.m_110436_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png"), 0, 0));
		};
		// An entity with the TRUE_INVISIBILITY effect gets no overlays, because every drawing
		// block sits in the else branch; an entity that is not a LivingEntity reads as false here.
		// The posing pass above has already run by this point.
		if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_((MobEffect) ZenmevioModMobEffects.TRUE_INVISIBILITY.get()) : false)) {
			// The cancel covers any LivingEntityRenderer, not only players, so mobs with the
			// effect are hidden as well; KleidersIgnoreCancel renderers are left alone.
			if ((_evt.getRenderer()) instanceof LivingEntityRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
				// Only a Pre event can be cancelled; an event of any other phase passes through
				// this branch with no effect.
				if (_evt instanceof RenderLivingEvent.Pre _pre) {
					_pre.setCanceled(true);
				}
			}
		} else {
			// When the entity has no such capability, a fresh PlayerVariables is used, so its
			// default field values decide. The capability is looked up again for each field read
			// in this file.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SixEyes) {
				// eyetype selects one of five textures, 1 through 5; any other value draws
				// nothing, even with SixEyes set.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).eyetype == 1) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						// Starts from the Kleiders default texture and switches to the six-eye
						// texture only when ResourceLocation.m_135820_ returns non-null for its
						// path.
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("zenmevio:textures/entities/sixeyetype1.png") != null) {
							_texture = new ResourceLocation("zenmevio:textures/entities/sixeyetype1.png");
						}
						// A fresh skin renderer draws the whole player shape with this texture on
						// top of the normal render. Slim is fixed to false here, whatever the
						// player's own m_108564_() value.
						new KleidersSkinRenderer(context, false, _texture).m_7392_((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
								_evt.getPackedLight());
					}
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).eyetype == 2) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("zenmevio:textures/entities/sixeyetype2.png") != null) {
							_texture = new ResourceLocation("zenmevio:textures/entities/sixeyetype2.png");
						}
						// Draws over the player exactly as the type 1 branch does.
						new KleidersSkinRenderer(context, false, _texture).m_7392_((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
								_evt.getPackedLight());
					}
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).eyetype == 3) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("zenmevio:textures/entities/sixeyetype3.png") != null) {
							_texture = new ResourceLocation("zenmevio:textures/entities/sixeyetype3.png");
						}
						// The type 3 draw, again with slim fixed to false.
						new KleidersSkinRenderer(context, false, _texture).m_7392_((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
								_evt.getPackedLight());
					}
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).eyetype == 4) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("zenmevio:textures/entities/sixeyetype4.png") != null) {
							_texture = new ResourceLocation("zenmevio:textures/entities/sixeyetype4.png");
						}
						// Same overlay draw with the type 4 texture.
						new KleidersSkinRenderer(context, false, _texture).m_7392_((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
								_evt.getPackedLight());
					}
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).eyetype == 5) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("zenmevio:textures/entities/sixeyetype5.png") != null) {
							_texture = new ResourceLocation("zenmevio:textures/entities/sixeyetype5.png");
						}
						// The type 5 draw, the last of the five values eyetype can select.
						new KleidersSkinRenderer(context, false, _texture).m_7392_((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
								_evt.getPackedLight());
					}
				}
			}
			// VesselTakenOver is checked separately from SixEyes, so both overlays can stack in
			// one frame. Its texture comes from the craftkaisen namespace, not zenmevio.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).VesselTakenOver) {
				if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("craftkaisen:textures/entities/sukunatakeovermarks.png") != null) {
						_texture = new ResourceLocation("craftkaisen:textures/entities/sukunatakeovermarks.png");
					}
					// Drawn through its own KleidersSkinRenderer, with the same arguments as the
					// six-eye overlays.
					new KleidersSkinRenderer(context, false, _texture).m_7392_((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
							_evt.getPackedLight());
				}
			}
			// Mechamaru form replaces the player: the Pre render is cancelled, then the Mechamaru
			// body is drawn, plus the drill and shield when their flags are set. Through the
			// else-if below, it also excludes PerfectBody.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InMechamaruForm) {
				// Cancelling first does not stop the drawing further down, because that drawing
				// runs later in this same handler call.
				if ((_evt.getRenderer()) instanceof LivingEntityRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					if (_evt instanceof RenderLivingEvent.Pre _pre) {
						_pre.setCanceled(true);
					}
				}
				if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("zenmevio:textures/entities/mechamaru.png") != null) {
						_texture = new ResourceLocation("zenmevio:textures/entities/mechamaru.png");
					}
					{
						// The model is built from context.m_174023_ with its LAYER_LOCATION. Each
						// of its six named parts then takes m_104315_ with the matching part of
						// the posed empty-texture model: LeftLeg with f_102814_, RightLeg with
						// f_102813_, LeftArm with f_102812_, RightArm with f_102811_, Body with
						// f_102810_ and Head with f_102808_.
						Modelmechamaruplayer newModel = new Modelmechamaruplayer(context.m_174023_(Modelmechamaruplayer.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
						newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
						newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
						newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
						newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
						newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
						// Each model draw in this file is surrounded by m_85836_ before and
						// m_85849_ after on poseStack. Keep them paired and in this order when
						// adding a model.
						poseStack.m_85836_();
						// 0.9375 on each axis is 15/16. The KleidersSkinRenderer overlay draws
						// above do not get this call.
						poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
						// Draws newModel with the chosen texture, using the event's buffers and
						// light.
						new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
								_evt.getMultiBufferSource(), _evt.getPackedLight());
						poseStack.m_85849_();
					}
				}
				// The drill and shield flags are read only inside Mechamaru form, so either flag
				// set on its own draws nothing.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruDrilMoveActive) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Texture from the craftkaisen namespace; the default texture stays if
						// m_135820_ returns null.
						if (ResourceLocation.m_135820_("craftkaisen:textures/entities/drill.png") != null) {
							_texture = new ResourceLocation("craftkaisen:textures/entities/drill.png");
						}
						{
							// Posed from the same base parts as the Mechamaru body, so both models
							// share one pose in this frame.
							Modeldrill newModel = new Modeldrill(context.m_174023_(Modeldrill.LAYER_LOCATION));
							newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
							newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
							newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
							newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
							newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
							newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
							poseStack.m_85836_();
							poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
							// Drawn after the Mechamaru body, which is already in the buffers.
							new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
									_evt.getMultiBufferSource(), _evt.getPackedLight());
							poseStack.m_85849_();
						}
					}
				}
				// Checked after the drill, so with both flags set the shield is drawn after the
				// drill.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruSheild) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("craftkaisen:textures/entities/ultimateshield.png") != null) {
							_texture = new ResourceLocation("craftkaisen:textures/entities/ultimateshield.png");
						}
						{
							// Same part copying as the other models; only the layer and the
							// texture differ.
							ModelMechamarushield newModel = new ModelMechamarushield(context.m_174023_(ModelMechamarushield.LAYER_LOCATION));
							newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
							newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
							newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
							newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
							newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
							newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
							poseStack.m_85836_();
							poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
							// Uses the same scale steps as the body and the drill, so all three
							// line up.
							new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
									_evt.getMultiBufferSource(), _evt.getPackedLight());
							poseStack.m_85849_();
						}
					}
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PerfectBody) {
				// PerfectBody is reached only outside Mechamaru form, and it does not cancel the
				// normal render, so this model draws in addition to it. The slim test repeats the
				// one used for the posing renderer and picks between the slim and wide models.
				if (_evtEntity instanceof AbstractClientPlayer _player ? _player.m_108564_().equals("slim") : false) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// The texture is the player's own skin location from m_108560_(), turned
						// into a string and parsed back. An entity that is not a player falls back
						// to the default path.
						if (ResourceLocation.m_135820_(_evtEntity instanceof AbstractClientPlayer _player ? _player.m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png") != null) {
							_texture = new ResourceLocation(_evtEntity instanceof AbstractClientPlayer _player ? _player.m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png");
						}
						{
							// The slim variant; the parts are copied the same way as for the wide
							// one.
							Modelperfectbodyslim newModel = new Modelperfectbodyslim(context.m_174023_(Modelperfectbodyslim.LAYER_LOCATION));
							newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
							newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
							newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
							newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
							newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
							newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
							poseStack.m_85836_();
							poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
							new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
									_evt.getMultiBufferSource(), _evt.getPackedLight());
							// Closes the pair opened before this draw.
							poseStack.m_85849_();
						}
					}
				} else {
					// Every non-slim case lands here, including any entity for which the slim test
					// is false.
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_(_evtEntity instanceof AbstractClientPlayer _player ? _player.m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png") != null) {
							// Same skin lookup as the slim branch, so both variants wear the
							// player's own skin.
							_texture = new ResourceLocation(_evtEntity instanceof AbstractClientPlayer _player ? _player.m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png");
						}
						{
							// The wide variant of the PerfectBody model.
							Modelperfectbody newModel = new Modelperfectbody(context.m_174023_(Modelperfectbody.LAYER_LOCATION));
							newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
							newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
							newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
							newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
							newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
							newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
							poseStack.m_85836_();
							poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
							new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
									_evt.getMultiBufferSource(), _evt.getPackedLight());
							poseStack.m_85849_();
						}
					}
				}
			}
			// FleshArms first hides pieces 11, 5, 10 and 4 on the event renderer's own model, then
			// draws the flesh-arms model. The hidden pieces belong to the event's renderer, not to
			// the posing renderer whose parts are copied below.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).FleshArms) {
				// Each hide repeats the renderer test so that the pattern variable _prmodel is in
				// scope for that single call.
				if ((_evt.getRenderer()) instanceof PlayerRenderer _prmodel && !(_evt.getRenderer() instanceof KleidersIgnoreCancel))
					KleidersSkinRenderer.hidePlayerModelPiece(_prmodel.m_7200_(), 11);
				if ((_evt.getRenderer()) instanceof PlayerRenderer _prmodel && !(_evt.getRenderer() instanceof KleidersIgnoreCancel))
					KleidersSkinRenderer.hidePlayerModelPiece(_prmodel.m_7200_(), 5);
				if ((_evt.getRenderer()) instanceof PlayerRenderer _prmodel && !(_evt.getRenderer() instanceof KleidersIgnoreCancel))
					KleidersSkinRenderer.hidePlayerModelPiece(_prmodel.m_7200_(), 10);
				if ((_evt.getRenderer()) instanceof PlayerRenderer _prmodel && !(_evt.getRenderer() instanceof KleidersIgnoreCancel))
					KleidersSkinRenderer.hidePlayerModelPiece(_prmodel.m_7200_(), 4);
				// The model draw needs the same renderer test as the hides, so a
				// KleidersIgnoreCancel renderer gets neither.
				if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("zenmevio:textures/entities/flesharms.png") != null) {
						_texture = new ResourceLocation("zenmevio:textures/entities/flesharms.png");
					}
					{
						// Parts are copied from the posing renderer, which the hide calls above do
						// not touch.
						Modelflesharms newModel = new Modelflesharms(context.m_174023_(Modelflesharms.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
						newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
						newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
						newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
						newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
						newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
						new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
								_evt.getMultiBufferSource(), _evt.getPackedLight());
						poseStack.m_85849_();
					}
				}
			}
			// Shows the worm model when m_41720_() of the CursedAccessories stack is the
			// ZenmevioModItems.INVENTORY_CURSED_SPIRIT_ITEM object itself; == compares identity
			// against that single registered item.
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).CursedAccessories.m_41720_() == ZenmevioModItems.INVENTORY_CURSED_SPIRIT_ITEM.get())) {
				if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Zenmevio texture, with the Kleiders default as the fallback.
					if (ResourceLocation.m_135820_("zenmevio:textures/entities/tojisworm.png") != null) {
						_texture = new ResourceLocation("zenmevio:textures/entities/tojisworm.png");
					}
					{
						// This runs independently of the form flags above, so the worm can appear
						// along with any of them.
						Modeltojisworm newModel = new Modeltojisworm(context.m_174023_(Modeltojisworm.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
						newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
						newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
						newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
						newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
						newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
						// Drawn with the 15/16 scale like every other custom model.
						new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
								_evt.getMultiBufferSource(), _evt.getPackedLight());
						poseStack.m_85849_();
					}
				}
			}
			// The perfection pose cancels the Pre render and draws the pose model with the
			// player's own skin, so the player appears only in this pose. It is a separate if, so
			// it is not exclusive with Mechamaru or PerfectBody.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).selfembodimentofperfectionpose) {
				// As in the other cancelling branches, any LivingEntityRenderer that is not a
				// KleidersIgnoreCancel can be cancelled here.
				if ((_evt.getRenderer()) instanceof LivingEntityRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					if (_evt instanceof RenderLivingEvent.Pre _pre) {
						_pre.setCanceled(true);
					}
				}
				if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Same skin lookup as PerfectBody: m_108560_() for a player, the default path
					// otherwise.
					if (ResourceLocation.m_135820_(_evtEntity instanceof AbstractClientPlayer _player ? _player.m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png") != null) {
						_texture = new ResourceLocation(_evtEntity instanceof AbstractClientPlayer _player ? _player.m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png");
					}
					{
						// The pose model still takes the limb parts from the posing renderer, so
						// the parts copied over those pose parts follow the live pose.
						Modelselfembodimentofperfectionpose newModel = new Modelselfembodimentofperfectionpose(context.m_174023_(Modelselfembodimentofperfectionpose.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
						newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
						newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
						newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
						newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
						newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
						new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
								_evt.getMultiBufferSource(), _evt.getPackedLight());
						poseStack.m_85849_();
					}
				}
			}
			// DivergenFist picks a texture family by CursedEnergyColour and a numbered texture by
			// DivergentFistNum. The colour match is exact and case-sensitive, so "Blue" or any
			// colour outside the seven listed draws nothing.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergenFist) {
				// Blue uses the bare diverg prefix with no colour word; the other six colours add
				// theirs.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("blue")) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// DecimalFormat("#") writes the number with no fraction digits, so a value
						// of 3 gives zenmevio:textures/entities/diverg3.png. A fractional value is
						// rounded half-even, so 2.5 gives diverg2 and 3.5 gives diverg4.
						if (ResourceLocation.m_135820_("zenmevio:textures/entities/diverg"
								+ new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
								+ ".png") != null) {
							// The path is rebuilt with the same number, so the checked path and
							// the loaded path are the same.
							_texture = new ResourceLocation("zenmevio:textures/entities/diverg"
									+ new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
									+ ".png");
						}
						{
							// All seven colours share Modeldivergenstvistreworked; only the
							// texture differs between branches.
							Modeldivergenstvistreworked newModel = new Modeldivergenstvistreworked(context.m_174023_(Modeldivergenstvistreworked.LAYER_LOCATION));
							newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
							newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
							newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
							newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
							newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
							newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
							poseStack.m_85836_();
							poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
							new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
									_evt.getMultiBufferSource(), _evt.getPackedLight());
							poseStack.m_85849_();
						}
					}
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("green")) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Green adds its colour word to the prefix; a value of 1 gives
						// diverggreen1.png.
						if (ResourceLocation.m_135820_("zenmevio:textures/entities/diverggreen"
								+ new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
								+ ".png") != null) {
							_texture = new ResourceLocation("zenmevio:textures/entities/diverggreen"
									+ new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
									+ ".png");
						}
						{
							// Same model and part copying as the blue branch.
							Modeldivergenstvistreworked newModel = new Modeldivergenstvistreworked(context.m_174023_(Modeldivergenstvistreworked.LAYER_LOCATION));
							newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
							newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
							newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
							newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
							newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
							newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
							poseStack.m_85836_();
							poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
							new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
									_evt.getMultiBufferSource(), _evt.getPackedLight());
							poseStack.m_85849_();
						}
					}
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("red")) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Red follows the same pattern; a value of 2 gives divergred2.png.
						if (ResourceLocation.m_135820_("zenmevio:textures/entities/divergred"
								+ new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
								+ ".png") != null) {
							_texture = new ResourceLocation("zenmevio:textures/entities/divergred"
									+ new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
									+ ".png");
						}
						{
							// Only the texture path separates this branch from the others.
							Modeldivergenstvistreworked newModel = new Modeldivergenstvistreworked(context.m_174023_(Modeldivergenstvistreworked.LAYER_LOCATION));
							newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
							newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
							newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
							newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
							newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
							newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
							poseStack.m_85836_();
							poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
							new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
									_evt.getMultiBufferSource(), _evt.getPackedLight());
							poseStack.m_85849_();
						}
					}
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("pink")) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Pink; the number is formatted the same way as in every other colour.
						if (ResourceLocation.m_135820_("zenmevio:textures/entities/divergpink"
								+ new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
								+ ".png") != null) {
							_texture = new ResourceLocation("zenmevio:textures/entities/divergpink"
									+ new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
									+ ".png");
						}
						{
							// Same model, posed from the same base parts.
							Modeldivergenstvistreworked newModel = new Modeldivergenstvistreworked(context.m_174023_(Modeldivergenstvistreworked.LAYER_LOCATION));
							newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
							newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
							newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
							newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
							newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
							newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
							poseStack.m_85836_();
							poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
							new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
									_evt.getMultiBufferSource(), _evt.getPackedLight());
							poseStack.m_85849_();
						}
					}
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("yellow")) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Yellow; a missing texture for the number leaves the Kleiders default on
						// the model.
						if (ResourceLocation.m_135820_("zenmevio:textures/entities/divergyellow"
								+ new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
								+ ".png") != null) {
							_texture = new ResourceLocation("zenmevio:textures/entities/divergyellow"
									+ new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
									+ ".png");
						}
						{
							// Same model again, with only the texture changed.
							Modeldivergenstvistreworked newModel = new Modeldivergenstvistreworked(context.m_174023_(Modeldivergenstvistreworked.LAYER_LOCATION));
							newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
							newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
							newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
							newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
							newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
							newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
							poseStack.m_85836_();
							poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
							new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
									_evt.getMultiBufferSource(), _evt.getPackedLight());
							poseStack.m_85849_();
						}
					}
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("purple")) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Purple; the number is formatted again for the load, as in every branch.
						if (ResourceLocation.m_135820_("zenmevio:textures/entities/divergpurple"
								+ new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
								+ ".png") != null) {
							_texture = new ResourceLocation("zenmevio:textures/entities/divergpurple"
									+ new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
									+ ".png");
						}
						{
							// Same model, posed from the same base parts.
							Modeldivergenstvistreworked newModel = new Modeldivergenstvistreworked(context.m_174023_(Modeldivergenstvistreworked.LAYER_LOCATION));
							newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
							newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
							newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
							newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
							newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
							newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
							poseStack.m_85836_();
							poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
							new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
									_evt.getMultiBufferSource(), _evt.getPackedLight());
							poseStack.m_85849_();
						}
					}
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("black")) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Black is the last colour checked; any other value of CursedEnergyColour
						// falls through with no draw.
						if (ResourceLocation.m_135820_("zenmevio:textures/entities/divergblack"
								+ new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
								+ ".png") != null) {
							_texture = new ResourceLocation("zenmevio:textures/entities/divergblack"
									+ new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum)
									+ ".png");
						}
						{
							// Final model draw in the chain, after any overlays and models drawn
							// earlier for this entity in the same call.
							Modeldivergenstvistreworked newModel = new Modeldivergenstvistreworked(context.m_174023_(Modeldivergenstvistreworked.LAYER_LOCATION));
							newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
							newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
							newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
							newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
							newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
							newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
							poseStack.m_85836_();
							poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
							new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
									_evt.getMultiBufferSource(), _evt.getPackedLight());
							// Closes the last pair on poseStack, so the stack leaves this handler
							// with no call left open by this file.
							poseStack.m_85849_();
						}
					}
				}
			}
		}
	}
}
