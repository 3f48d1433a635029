package zenmevio;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by CtrlDashHandler after a Ctrl double tap, once the client has already given its own
 * player the dash velocity. It carries the client's position at the dash; the server gives the
 * sending player the same dash, so its own copy of the player's motion matches the client's.
 */
public class DashPacket {
    private final double x;
    private final double y;
    private final double z;

    public DashPacket(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Three doubles, 24 bytes, written in the order decode reads them.
     */
    public static void encode(DashPacket msg, FriendlyByteBuf buf) {
        buf.writeDouble(msg.x);
        buf.writeDouble(msg.y);
        buf.writeDouble(msg.z);
    }

    public static DashPacket decode(FriendlyByteBuf buf) {
        return new DashPacket(
            buf.readDouble(),
            buf.readDouble(),
            buf.readDouble()
        );
    }

    public static void handle(DashPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork moves the work onto the server thread before the player is touched.
        ctx.get().enqueueWork(() -> {
            // Always get the player from the sender
            Player player = ctx.get().getSender();
            // getSender is null when the packet did not come from a client.
            if (player == null) return;
            // The same dash as CtrlDashHandler.dash: the look vector from the player's yaw and
            // pitch, scaled by 2.3, with 0.6 added upwards, replacing the current velocity.
            double yawRad = Math.toRadians(player.m_146908_());
            double pitchRad = Math.toRadians(player.m_146909_());
            // Yaw 0 and pitch 0 give direction (0, 0, 1) and velocity (0, 0.6, 2.3); pitch -90
            // gives (0, 1, 0) and an upward 2.9. The vector is unit length already, so the
            // division only trims rounding.
            double dirX = -Math.sin(yawRad) * Math.cos(pitchRad);
            double dirY = -Math.sin(pitchRad);
            double dirZ = Math.cos(yawRad) * Math.cos(pitchRad);
            double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
            if (length != 0) {
                dirX /= length;
                dirY /= length;
                dirZ /= length;
            }
            double dashSpeed = 2.3;
            double dashUpBoost = 0.6;
            player.m_20334_(dirX * dashSpeed, dirY * dashSpeed + dashUpBoost, dirZ * dashSpeed);
        });
        // Marked handled at once, not when the queued work runs.
        ctx.get().setPacketHandled(true);
    }
}
