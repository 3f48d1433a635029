// Stand-in for Forge's SimpleChannel: not the real library. Messages are encoded to bytes with their
// index, then decoded and handled on the other side in this process: server-bound ones with the
// sending player, client-bound ones by the client joined on that connection (if there is none, the
// message is dropped, as for a player with no client here). As in the game, the server handles what a
// client sends on its own next tick, after the client's code has run on.
package net.minecraftforge.network.simple;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class SimpleChannel {
	private record Codec<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> byType = new HashMap<>();
	private final Map<Integer, Codec<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (byIndex.containsKey(index))
			throw new IllegalArgumentException(name + ": message index " + index + " is taken");
		Codec<M> codec = new Codec<>(index, encoder, decoder, messageConsumer);
		byType.put(messageType, codec);
		byIndex.put(index, codec);
	}

	public <M> void sendToServer(M message) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc == null || mc.getConnection() == null)
			throw new IllegalStateException("No client is connected to send " + message.getClass().getSimpleName());
		net.minecraft.server.level.ServerPlayer sender = mc.getConnection().getConnection().getPlayer();
		sender.f_8924_.execute(() -> deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender)));
	}

	public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
		Minecraft mc = Minecraft.m_91087_();
		// A client-bound message is handled at once on the sender's thread, before this returns;
		// in Forge it reaches the client later, over the network.
		if (mc != null && mc.getConnection().getConnection() == connection && connection.m_129536_())
			deliver(message, new NetworkEvent.Context(direction, null));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		for (Connection connection : target.connections())
			sendTo(message, connection, NetworkDirection.PLAY_TO_CLIENT);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkEvent.Context context) {
		Codec<M> codec = (Codec<M>) byType.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException(name + ": unregistered message " + message.getClass().getName());
		FriendlyByteBuf out = new FriendlyByteBuf();
		out.writeInt(codec.index());
		codec.encoder().accept(message, out);
		FriendlyByteBuf in = new FriendlyByteBuf(out.array());
		Codec<M> received = (Codec<M>) byIndex.get(in.readInt());
		received.handler().accept(received.decoder().apply(in), () -> context);
	}
}
