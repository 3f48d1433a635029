// Stand-in for Minecraft's ServerPlayer: not the real game.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.commands.CommandSource;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player implements CommandSource {
	/** server */
	public final MinecraftServer f_8924_;
	/** connection: set when the player logs in */
	public ServerGamePacketListenerImpl f_8906_;
	/** The same connection under its readable name; set with f_8906_ at login. */
	public ServerGamePacketListenerImpl connection;
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.f_8924_ = server;
	}

	/** serverLevel */
	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	/** tick: as the game's doTick, the open menu's slots, the player's health, food and equipment are sent to its client, which sets its own */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (containerMenu != null)
			containerMenu.broadcastChanges();
		net.minecraft.client.Minecraft mc = client();
		if (mc != null) {
			mc.f_91074_.m_21153_(m_21223_());
			mc.f_91074_.m_36324_().m_38705_(m_36324_().m_38702_());
			sendEquipmentTo(mc.f_91074_);
		}
	}

	/** closeContainer: the server closes its menu and tells the client, which closes its screen and menu */
	@Override
	public void m_6915_() {
		super.m_6915_();
		net.minecraft.client.Minecraft mc = client();
		if (mc != null)
			mc.f_91074_.m_108763_();
	}

	/** The client in this process that is joined as this player, or null: where what the server sends this player arrives. */
	public net.minecraft.client.Minecraft client() {
		net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
		return f_8906_ != null && mc != null && mc.f_91074_ != null && mc.getConnection() != null && mc.getConnection().getConnection() == f_8906_.m_6198_() ? mc : null;
	}

	/** sendSystemMessage */
	@Override
	public void m_213846_(Component message) {
		// Recorded only; Minecraft sends the message to the player's client.
		shownMessages.add(message.m_6111_());
	}

	@Override
	public boolean m_6999_() {
		return true;
	}

	@Override
	public boolean m_7028_() {
		return true;
	}

	@Override
	public boolean m_6102_() {
		return true;
	}

	/** The player who opened this world may use every command. */
	@Override
	public net.minecraft.commands.CommandSourceStack m_20203_() {
		// Always level 4; Minecraft takes the player's level from the server's operator list.
		return new net.minecraft.commands.CommandSourceStack(this, m_20182_(), m_20155_(), m_284548_(), 4, m_36316_().getName(), m_5446_(), f_8924_, this);
	}

	private final net.minecraft.server.PlayerAdvancements advancements = new net.minecraft.server.PlayerAdvancements();

	/** getAdvancements */
	public net.minecraft.server.PlayerAdvancements m_8960_() {
		return advancements;
	}
}
