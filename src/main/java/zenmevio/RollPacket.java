/*
 * Carries a roll direction and a position from client to server and runs the matching roll
 * procedure there. encode and decode must agree on field order. handle defers the work to the
 * server's main thread, where it looks up the sending player and dispatches on the direction.
 */
package zenmevio;

import zenmevio.procedures.RollBackwardCallbackProcedure;
import zenmevio.procedures.RollForwardCallbackProcedure;
import zenmevio.procedures.RollLeftCallbackProcedure;
import zenmevio.procedures.RollRightCallbackProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class RollPacket {
    public enum Direction { FORWARD, BACKWARD, LEFT, RIGHT }
    private final Direction dir;
    private final double x;
    private final double y;
    private final double z;

    public RollPacket(Direction dir, double x, double y, double z) {
        this.dir = dir;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Writes the direction first, then x, y and z; decode reads in the same order, so changing one
     * means changing the other.
     */
    public static void encode(RollPacket msg, FriendlyByteBuf buf) {
        buf.m_130068_(msg.dir);
        buf.writeDouble(msg.x);
        buf.writeDouble(msg.y);
        buf.writeDouble(msg.z);
    }

    public static RollPacket decode(FriendlyByteBuf buf) {
        return new RollPacket(
            buf.m_130066_(Direction.class),
            buf.readDouble(),
            buf.readDouble(),
            buf.readDouble()
        );
    }

    public static void handle(RollPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork runs the lambda on the main server thread rather than the network thread, so
        // the world is accessed there.
        ctx.get().enqueueWork(() -> {
            // Always get the player from the sender
            Player player = ctx.get().getSender();
            // With no sending player there is nothing to roll.
            if (player == null) return;
            // Use the player's position as known to the server
            double px = player.m_20185_();
            double py = player.m_20186_();
            double pz = player.m_20189_();
            switch (msg.dir) {
                case FORWARD -> RollForwardCallbackProcedure.execute(player.m_9236_(), px, py, pz, player);
                case BACKWARD -> RollBackwardCallbackProcedure.execute(player.m_9236_(), px, py, pz, player);
                case LEFT -> RollLeftCallbackProcedure.execute(player.m_9236_(), px, py, pz, player);
                case RIGHT -> RollRightCallbackProcedure.execute(player.m_9236_(), px, py, pz, player);
            }
        });
        // The packet is marked handled straight away, whether or not the queued work has run yet.
        ctx.get().setPacketHandled(true);
    }
}
