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
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}
	private net.minecraft.client.multiplayer.ClientPacketListener connection;
	private final TextureManager textureManager = new TextureManager();

	/** getInstance */
	public static Minecraft m_91087_() {
		return instance;
	}

	/** Starts the client and joins it to the server player at the other end of the connection. */
	public static Minecraft join(Connection connection, ServerPlayer serverPlayer) {
		Minecraft mc = new Minecraft();
		mc.connection = new net.minecraft.client.multiplayer.ClientPacketListener(connection);
		mc.f_91073_ = new ClientLevel(serverPlayer.m_9236_().m_46472_());
		mc.f_91074_ = new LocalPlayer(mc.f_91073_, new GameProfile(serverPlayer.m_20148_(), serverPlayer.m_36316_().getName()));
		mc.f_91074_.m_20234_(serverPlayer.m_19879_());
		mc.f_91073_.m_7967_(mc.f_91074_);
		instance = mc;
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
		for (net.minecraft.world.entity.Entity e : f_91073_.getAllEntities()) {
			if (e == f_91074_)
				continue;
			java.util.Optional<net.minecraft.world.phys.Vec3> at = e.m_20191_().m_82371_(eye, eye.m_82549_(look.m_82490_(3)));
			if (at.isPresent() && at.get().m_82554_(eye) <= best) {
				best = at.get().m_82554_(eye);
				f_91077_ = new net.minecraft.world.phys.EntityHitResult(e);
			}
		}
		if (f_91077_ == null)
			f_91077_ = f_91073_.m_45547_(new net.minecraft.world.level.ClipContext(eye, eye.m_82549_(look.m_82490_(4.5)), net.minecraft.world.level.ClipContext.Block.OUTLINE,
					net.minecraft.world.level.ClipContext.Fluid.NONE, f_91074_));
	}

	/** tick: ClientTickEvent START, the client level and its player tick, ClientTickEvent END. */
	public void m_91398_() {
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
}
