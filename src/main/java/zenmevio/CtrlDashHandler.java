/*
 * Adds a double-tap Ctrl dash on the client. Three static fields are shared between handlers: a
 * tick counter that advances at the end of each client tick, the tick of the last Ctrl press, and
 * a cooldown. A second press within 10 ticks of the previous one launches the local player along
 * the look direction. The dash also sends the player's position to the server in a DashPacket.
 */
package zenmevio;

import zenmevio.network.ZenmevioModVariables;
import zenmevio.network.ModPacketHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class CtrlDashHandler {
    /**
     * This is the largest tick gap between two presses that still counts as a double tap.
     */
    private static final int DOUBLE_TAP_THRESHOLD = 10;
    /**
     * This is the number of ticks during which no further dash is accepted.
     */
    private static final int DASH_COOLDOWN = 120;

    private static int ticks = 0;
    /**
     * Starting at -10 means a press while ticks is still 0 gives a gap of exactly 10, which
     * already counts as a double tap.
     */
    private static int lastCtrlTap = -10;
    private static int dashCooldown = 0;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Counting only the END phase gives one increment per tick.
        if (event.phase != TickEvent.Phase.END) return;
        ticks++;
        if (dashCooldown > 0) dashCooldown--;
    }

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        Minecraft mc = Minecraft.m_91087_();
        // Key presses are ignored when there is no player or while a screen is open.
        if (mc.f_91074_ == null || mc.f_91080_ != null) return;

        LocalPlayer player = mc.f_91074_;

        // Only allow dash if CurrentGrade <= 3
        int grade = (int) player
                .getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ZenmevioModVariables.PlayerVariables())
                .CurrentGrade;
        // A player without the capability is checked against the default CurrentGrade.
        if (grade > 3) return;

        // Cooldown check
        if (dashCooldown > 0) return;

        int key = event.getKey();
        int action = event.getAction();

        if ((key == GLFW.GLFW_KEY_LEFT_CONTROL || key == GLFW.GLFW_KEY_RIGHT_CONTROL)
                && action == GLFW.GLFW_PRESS) {
            // lastCtrlTap is updated on every accepted press. Presses made during the cooldown
            // return earlier and never record a tap.
            if (ticks - lastCtrlTap <= DOUBLE_TAP_THRESHOLD) dash(player);
            lastCtrlTap = ticks;
        }
    }

    private static void dash(LocalPlayer player) {
        float yaw = player.m_146908_();
        float pitch = player.m_146909_();

        double yawRad = Math.toRadians(yaw);
        double pitchRad = Math.toRadians(pitch);

        // For example, yaw 0 and pitch 0 give the direction (0, 0, 1). Pitch 90 gives (0, -1, 0).
        double dirX = -Math.sin(yawRad) * Math.cos(pitchRad);
        double dirY = -Math.sin(pitchRad);
        double dirZ = Math.cos(yawRad) * Math.cos(pitchRad);

        // The components already form a unit vector, because sin² + cos² = 1. The division only
        // guards rounding.
        double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
        if (length != 0) {
            dirX /= length;
            dirY /= length;
            dirZ /= length;
        }

        double dashSpeed = 2.3;
        double dashUpBoost = 0.6;

        // This replaces the velocity rather than adding to it. Looking level, the result is (0,
        // 0.6, 2.3).
        player.m_20334_(dirX * dashSpeed, dirY * dashSpeed + dashUpBoost, dirZ * dashSpeed);

        dashCooldown = DASH_COOLDOWN;
        // The position sent is the one at the moment of the dash, before the new velocity has
        // moved the player.
        ModPacketHandler.CHANNEL.sendToServer(
                new DashPacket(player.m_20185_(), player.m_20186_(), player.m_20189_()));
    }
}
