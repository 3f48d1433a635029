// Stand-in for Minecraft's ServerGamePacketListenerImpl: not the real game.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	/** player */
	public ServerPlayer f_9743_;
	private final Connection connection;

	public ServerGamePacketListenerImpl(Connection connection, ServerPlayer player) {
		this.connection = connection;
		this.f_9743_ = player;
	}

	/** getConnection */
	public Connection m_6198_() {
		return connection;
	}

	/** teleport(x, y, z, yRot, xRot): the server moves its player and tells the client, which moves its own */
	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		f_9743_.m_6034_(x, y, z);
		f_9743_.m_146922_(yRot);
		f_9743_.m_146926_(xRot);
		net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
		if (mc != null && mc.f_91074_ != null && mc.getConnection().getConnection() == connection) {
			mc.f_91074_.m_6034_(x, y, z);
			mc.f_91074_.m_146922_(yRot);
			mc.f_91074_.m_146926_(xRot);
		}
	}

	/** send: the stand-in's client takes only mod messages, so a vanilla packet is logged */
	public void m_9829_(net.minecraft.network.protocol.Packet<?> packet) {
		f_9743_.m_9236_().shown.add("packet " + packet.getClass().getSimpleName() + " to " + f_9743_.m_36316_().getName());
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		m_9774_(x, y, z, yRot, xRot);
	}
}
