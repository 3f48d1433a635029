package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Shows the words of the current chant when a chanted ability is released. The chant is built by
 * the Chant ability (CEAbilitiesProcedure), which fills ChantText1 to ChantText3 and counts the
 * lines said in ChantNumber; the caller does the chant bookkeeping (ChantTickDown, ChantNum, Focus)
 * afterwards.
 */
public class ChantTextProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The text stays empty while ChantNumber is below 1, and then nothing is shown to the
		// player.
		String text = "";
		// Only the lines already said are shown: ChantNumber 1 shows the first line, 3 all three.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNumber >= 1)
			text = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantText1;
		// Each later line is added after a comma, so with ChantNumber 2 the text reads ChantText1,
		// ChantText2. A ChantNumber above 3 still shows only the three lines.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNumber >= 2)
			text = text + ", " + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantText2;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNumber >= 3)
			text = text + ", " + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantText3;
		// An empty text means no chant line was said, so the message is skipped instead of showing
		// a blank line.
		if (!text.isEmpty()) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A76" + text), true);
		}
	}
}
