// Stand-in for Forge's PacketDistributor: not the real library.
package net.minecraftforge.network;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(
			player -> List.of(player.f_8906_.m_6198_()));
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(
			nothing -> ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_().stream().map(p -> p.f_8906_.m_6198_()).toList());

	private final Function<T, List<Connection>> targets;

	private PacketDistributor(Function<T, List<Connection>> targets) {
		this.targets = targets;
	}

	public PacketTarget with(Supplier<T> input) {
		// Calls the supplier and lists connections right away; Forge does both when the packet is
		// sent.
		return new PacketTarget(targets.apply(input.get()));
	}

	public PacketTarget noArg() {
		return new PacketTarget(targets.apply(null));
	}

	public record PacketTarget(List<Connection> connections) {
	}
}
