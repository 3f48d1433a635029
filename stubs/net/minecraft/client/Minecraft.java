// Stand-in for the Minecraft client: not the real game. One client in this process, joined to the
// server through one Connection; it ticks its own level and player.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static Minecraft instance;
	/** player */
	public LocalPlayer f_91074_;
	/** level */
	public ClientLevel f_91073_;
	/** gameRenderer */
	public final net.minecraft.client.renderer.GameRenderer f_91063_ = new net.minecraft.client.renderer.GameRenderer();
	/** hitResult: what the crosshair points at, null for nothing */
	public net.minecraft.world.phys.HitResult f_91077_;
	/** screen: what the client shows over the world, null for none */
	public net.minecraft.client.gui.screens.Screen f_91080_;
	/** font */
	public final net.minecraft.client.gui.Font f_91062_ = new net.minecraft.client.gui.Font();
	private final net.minecraft.client.model.geom.EntityModelSet entityModels = new net.minecraft.client.model.geom.EntityModelSet();
	private final net.minecraft.client.renderer.entity.EntityRenderDispatcher entityRenderDispatcher = new net.minecraft.client.renderer.entity.EntityRenderDispatcher(entityModels, f_91062_);
	private final com.mojang.blaze3d.platform.Window window = new com.mojang.blaze3d.platform.Window(480, 270);

	/** getEntityRenderDispatcher, getEntityModels */
	public net.minecraft.client.renderer.entity.EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}

	public net.minecraft.client.model.geom.EntityModelSet m_167973_() {
		return entityModels;
	}

	/** getItemRenderer, getBlockRenderer, getResourceManager: the stand-in draws no items or blocks */
	public Object m_91291_() {
		return null;
	}

	public Object m_91289_() {
		return null;
	}

	public Object m_91098_() {
		return null;
	}

	/** getWindow */
	public com.mojang.blaze3d.platform.Window m_91268_() {
		return window;
	}

	/** setScreen: shows the screen, set up for the window */
	public void m_91152_(net.minecraft.client.gui.screens.Screen screen) {
		// Unlike vanilla, the old screen gets no removed() call, and null never becomes a title or
		// death screen.
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}
	private net.minecraft.client.multiplayer.ClientPacketListener connection;
	/** The block-entity renderers the mods registered, by block-entity type. */
	public final java.util.Map<Object, Object> blockEntityRenderers = new java.util.HashMap<>();
	/** The boss events the server shows this client (BossHealthOverlay's events), in the order they came. */
	public final java.util.Map<java.util.UUID, net.minecraft.world.BossEvent> bossEvents = new java.util.LinkedHashMap<>();
	private final TextureManager textureManager = new TextureManager();

	/** getInstance */
	public static Minecraft m_91087_() {
		return instance;
	}

	/** Starts the client, as the game does before it loads mods: GLFW is initialised first (it needs a
	 * display; without one, key names are unknown and a warning is printed). */
	public static Minecraft start() {
		if (instance == null) {
			if (!org.lwjgl.glfw.GLFW.glfwInit())
				System.err.println("[client] GLFW could not start (no display?): key names are unknown");
			instance = new Minecraft();
		}
		return instance;
	}

	/** Joins the client to the server player at the other end of the connection, with a new level and player. */
	public static Minecraft join(Connection connection, ServerPlayer serverPlayer) {
		Minecraft mc = start();
		mc.f_91080_ = null;
		mc.bossEvents.clear();
		mc.connection = new net.minecraft.client.multiplayer.ClientPacketListener(connection);
		mc.f_91073_ = new ClientLevel(serverPlayer.m_9236_().m_46472_());
		mc.f_91074_ = new LocalPlayer(mc.f_91073_, new GameProfile(serverPlayer.m_20148_(), serverPlayer.m_36316_().getName()));
		mc.f_91074_.m_20234_(serverPlayer.m_19879_());
		mc.f_91074_.m_6034_(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
		mc.f_91073_.m_7967_(mc.f_91074_);
		return mc;
	}

	/** getTextureManager */
	public TextureManager m_91097_() {
		return textureManager;
	}

	/** The client's end of its connection to the server. */
	public net.minecraft.client.multiplayer.ClientPacketListener getConnection() {
		return connection;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	/** pick: what the crosshair points at, an entity within 3 blocks before a block within 4.5 */
	private void pick() {
		f_91077_ = null;
		if (f_91074_ == null || f_91073_ == null)
			return;
		net.minecraft.world.phys.Vec3 eye = f_91074_.m_20299_(1), look = f_91074_.m_20154_();
		double best = 3;
		// Every entity but the local player is a candidate; vanilla skips spectators and entities
		// that cannot be picked.
		for (net.minecraft.world.entity.Entity e : f_91073_.getAllEntities()) {
			if (e == f_91074_)
				continue;
			java.util.Optional<net.minecraft.world.phys.Vec3> at = e.m_20191_().m_82371_(eye, eye.m_82549_(look.m_82490_(3)));
			if (at.isPresent() && at.get().m_82554_(eye) <= best) {
				best = at.get().m_82554_(eye);
				f_91077_ = new net.minecraft.world.phys.EntityHitResult(e);
			}
		}
		// Blocks are tried only when no entity is hit, so entities behind walls are still picked,
		// unlike vanilla.
		if (f_91077_ == null)
			f_91077_ = f_91073_.m_45547_(new net.minecraft.world.level.ClipContext(eye, eye.m_82549_(look.m_82490_(4.5)), net.minecraft.world.level.ClipContext.Block.OUTLINE,
					net.minecraft.world.level.ClipContext.Fluid.NONE, f_91074_));
	}

	/** tick: ClientTickEvent START, the client level and its player tick, ClientTickEvent END. */
	public void m_91398_() {
		// Entities are copied from the server level at each tick start, where vanilla learns of
		// them from packets.
		syncEntities();
		pick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (f_91073_ != null)
			f_91073_.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** execute: runs the task on the client thread, which is this one */
	public void execute(Runnable task) {
		task.run();
	}

	/** What one frame showed: the GUI image and what it painted, what the world pass drew, the camera angles. */
	public record Frame(net.minecraft.client.gui.GuiGraphics gui, java.util.List<String> world, float[] cameraAngles) {
	}

	/** renderFrame: the camera, the world's entities, the first-person arm, then the HUD and any screen,
	 * firing the Forge events the game fires on the way. */
	public Frame renderFrame(int mouseX, int mouseY) {
		net.minecraftforge.eventbus.api.IEventBus bus = MinecraftForge.EVENT_BUS;
		net.minecraftforge.client.event.ViewportEvent.ComputeCameraAngles angles = new net.minecraftforge.client.event.ViewportEvent.ComputeCameraAngles(
				new Camera(f_91074_), 1, f_91074_.m_146908_(), f_91074_.m_146909_(), 0);
		bus.post(angles);
		net.minecraft.client.renderer.RecordingBuffers buffers = new net.minecraft.client.renderer.RecordingBuffers();
		for (net.minecraft.world.entity.Entity e : f_91073_.getAllEntities()) {
			net.minecraft.client.renderer.entity.EntityRenderer<? super net.minecraft.world.entity.Entity> renderer = entityRenderDispatcher.m_114382_(e);
			if (renderer == null)
				throw new IllegalStateException("No renderer registered for " + e.m_6095_());
			renderer.m_7392_(e, e.m_146908_(), 1, new com.mojang.blaze3d.vertex.PoseStack(), buffers, 15728880);
		}
		for (net.minecraft.world.level.block.entity.BlockEntity be : connection.getConnection().getPlayer().m_9236_().getAllBlockEntities()) {
			@SuppressWarnings("unchecked")
			net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider<net.minecraft.world.level.block.entity.BlockEntity> provider = (net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider<net.minecraft.world.level.block.entity.BlockEntity>) blockEntityRenderers.get(be.m_58903_());
			// A renderer is made from its provider every frame; vanilla builds each once when
			// resources load.
			if (provider != null)
				provider.m_173570_(new net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider.Context()).m_6922_(be, 1, new com.mojang.blaze3d.vertex.PoseStack(), buffers, 15728880, net.minecraft.client.renderer.texture.OverlayTexture.f_118083_);
		}
		com.mojang.blaze3d.vertex.PoseStack handPose = new com.mojang.blaze3d.vertex.PoseStack();
		if (!bus.post(new net.minecraftforge.client.event.RenderArmEvent(handPose, buffers, 15728880, f_91074_, net.minecraft.world.entity.HumanoidArm.RIGHT))) {
			((net.minecraft.client.renderer.entity.player.PlayerRenderer) (Object) entityRenderDispatcher.m_114382_(f_91074_)).m_117770_(handPose, buffers, 15728880, f_91074_);
		}
		net.minecraft.client.gui.GuiGraphics gui = new net.minecraft.client.gui.GuiGraphics(window.m_85445_(), window.m_85446_());
		if (!bus.post(new net.minecraftforge.client.event.RenderGuiEvent.Pre(window, gui, 1))) {
			for (net.minecraftforge.client.gui.overlay.VanillaGuiOverlay overlay : net.minecraftforge.client.gui.overlay.VanillaGuiOverlay.values())
				if (!bus.post(new net.minecraftforge.client.event.RenderGuiOverlayEvent.Pre(window, gui, 1, overlay.type()))) {
					gui.drawn.add("vanilla " + overlay.type().id());
					if (overlay == net.minecraftforge.client.gui.overlay.VanillaGuiOverlay.BOSS_EVENT_PROGRESS) {
						int y = 12;
						for (net.minecraft.world.BossEvent boss : bossEvents.values()) {
							if (!bus.post(new net.minecraftforge.client.event.CustomizeGuiOverlayEvent.BossEventProgress(window, gui, boss, window.m_85445_() / 2 - 91, y)))
								gui.drawn.add("vanilla boss bar " + boss.m_18861_().m_6111_() + " " + boss.m_142717_());
							// No cutoff at a third of the screen height, where vanilla stops
							// adding bars.
							y += 19;
						}
					}
				}
			bus.post(new net.minecraftforge.client.event.RenderGuiEvent.Post(window, gui, 1));
		}
		if (f_91080_ != null)
			f_91080_.m_88315_(gui, mouseX, mouseY, 1);
		return new Frame(gui, buffers.drawn, new float[] {angles.getYaw(), angles.getPitch(), angles.getRoll()});
	}

	/** The client's copies of the server's entities: made from each one's type as it arrives, moved as
	 * the server moves them, given their synced data and equipment, and removed when the server
	 * removes them. */
	private void syncEntities() {
		net.minecraft.server.level.ServerPlayer link = connection.getConnection().getPlayer();
		if (link == null || f_91073_ == null)
			return;
		java.util.Map<Integer, net.minecraft.world.entity.Entity> copies = new java.util.HashMap<>();
		for (net.minecraft.world.entity.Entity e : f_91073_.getAllEntities())
			if (e != f_91074_)
				copies.put(e.m_19879_(), e);
		for (net.minecraft.world.entity.Entity e : link.m_9236_().getAllEntities()) {
			if (e instanceof net.minecraft.world.entity.player.Player)
				continue;
			net.minecraft.world.entity.Entity copy = copies.remove(e.m_19879_());
			boolean made = copy == null;
			if (made) {
				copy = e.m_6095_().m_20615_(f_91073_);
				if (copy == null)
					continue;
				copy.m_20234_(e.m_19879_());
				copy.m_20084_(e.m_20148_());
				f_91073_.m_7967_(copy);
				if (entityRenderDispatcher.m_114382_(copy) == null)
					throw new IllegalStateException("No renderer registered for " + e.m_6095_());
			}
			copy.m_6034_(e.m_20185_(), e.m_20186_(), e.m_20189_());
			copy.m_146922_(e.m_146908_());
			copy.m_146926_(e.m_146909_());
			e.m_20088_().sendTo(copy.m_20088_(), made);
			if (e instanceof net.minecraft.world.entity.LivingEntity living && copy instanceof net.minecraft.world.entity.LivingEntity livingCopy)
				living.sendEquipmentTo(livingCopy);
		}
		copies.values().forEach(f_91073_::removeEntity);
	}
}
