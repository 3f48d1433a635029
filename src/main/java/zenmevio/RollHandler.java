/*
 * Turns a double tap of W, S, A or D into a dash on the client and reports it to the server.
 * onClientTick advances a tick counter and runs down the cooldown. onKeyInput compares each press
 * with the last press time of the same key, and roll sets the player's horizontal velocity, starts
 * the cooldown and sends a RollPacket naming the direction. All timing state is static and counted
 * in client ticks.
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
public class RollHandler {
  /**
   * Largest number of ticks between two presses of one key, inclusive, for them to count as a
   * double tap.
   */
  private static final int DOUBLE_TAP_THRESHOLD = 10;
  private static final int ROLL_COOLDOWN = 40;
  /**
   * Counts client tick ends; every tap timestamp is compared against it.
   */
  private static int ticks = 0;
  private static int lastForwardTap = -10, lastBackTap = -10, lastLeftTap = -10, lastRightTap = -10;
  private static int rollCooldown = 0;

  @SubscribeEvent
  public static void onClientTick(TickEvent.ClientTickEvent event) {
    if (event.phase != TickEvent.Phase.END)
      return;
    ticks++;
    if (rollCooldown > 0)
      rollCooldown--;
  }

  @SubscribeEvent
  public static void onKeyInput(InputEvent.Key event) {
    Minecraft mc = Minecraft.m_91087_();
    if (mc.f_91074_ == null || mc.f_91080_ != null)
      return;
    LocalPlayer player = mc.f_91074_;

    // Presses during cooldown return before any timestamp is updated, so the tap that caused a
    // roll is over 40 ticks old by the time cooldown ends and cannot pair with the next press.
    if (rollCooldown > 0)
      return;

    // Check Grade
    var vars = player
        .getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
        .orElse(new ZenmevioModVariables.PlayerVariables());
    // CurrentGrade is truncated, so 443.9 becomes 443 and is rejected; when the capability is
    // absent, the value comes from a fresh default PlayerVariables.
    int grade = (int) vars.CurrentGrade;
    if (grade < 444)
      return;

    // Check if player is on ground
    if (!player.m_20096_())
      return;

    int key = event.getKey(), action = event.getAction();

    if (key == GLFW.GLFW_KEY_W && action == GLFW.GLFW_PRESS) {
      // A second W press 10 ticks after the last one still rolls; one 11 ticks later does not.
      if (ticks - lastForwardTap <= DOUBLE_TAP_THRESHOLD) {
        roll(player, 3.0, 0);
      }
      // The timestamp is stored on every press, including the one that rolls.
      lastForwardTap = ticks;
    }
    if (key == GLFW.GLFW_KEY_S && action == GLFW.GLFW_PRESS) {
      if (ticks - lastBackTap <= DOUBLE_TAP_THRESHOLD) {
        roll(player, -3.0, 0);
      }
      lastBackTap = ticks;
    }
    if (key == GLFW.GLFW_KEY_A && action == GLFW.GLFW_PRESS) {
      if (ticks - lastLeftTap <= DOUBLE_TAP_THRESHOLD) {
        roll(player, 0, 3.0);
      }
      lastLeftTap = ticks;
    }
    if (key == GLFW.GLFW_KEY_D && action == GLFW.GLFW_PRESS) {
      if (ticks - lastRightTap <= DOUBLE_TAP_THRESHOLD) {
        roll(player, 0, -3.0);
      }
      lastRightTap = ticks;
    }
  }

  private static void roll(LocalPlayer player, double forward, double sideways) {
    float yaw = player.m_146908_();
    // Rotates the forward and sideways amounts by yaw into world X and Z: at yaw 0 a forward of 3
    // gives x 0 and z 3, and at yaw 90 it gives x -3 and z about 0.
    double x = -Math.sin(Math.toRadians(yaw)) * forward + Math.cos(Math.toRadians(yaw)) * sideways;
    double z = Math.cos(Math.toRadians(yaw)) * forward + Math.sin(Math.toRadians(yaw)) * sideways;
    double y = player.m_20184_().f_82480_;
    // Horizontal speed is scaled by 1.5, so a forward of 3 becomes 4.5, while the current f_82480_
    // velocity component is kept.
    player.m_20334_(x * 1.5, y, z * 1.5);
    rollCooldown = ROLL_COOLDOWN;

    // Map to roll direction for server packet
    RollPacket.Direction dir;
    // Callers set only one of forward or sideways, so in sideways rolls the sign alone picks LEFT
    // (positive, from A) or RIGHT.
    if (forward > 0)
      dir = RollPacket.Direction.FORWARD;
    else if (forward < 0)
      dir = RollPacket.Direction.BACKWARD;
    else if (sideways > 0)
      dir = RollPacket.Direction.LEFT;
    else
      dir = RollPacket.Direction.RIGHT;

    // Send packet to server with current position
    ModPacketHandler.CHANNEL.sendToServer(new RollPacket(dir, player.m_20185_(), player.m_20186_(), player.m_20189_()));
  }
}
