package zenmevio.item;

import zenmevio.procedures.ChromaOrbRightclickedProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Its display name changes colour over time, and right-clicking runs
 * ChromaOrbRightclickedProcedure.
 */
public class ChromaOrbItem extends Item {
	public ChromaOrbItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// Translation keys; each needs an entry in the language files or shows as raw text.
		list.add(Component.m_237115_("item.zenmevio.chroma_orb.description_0"));
		list.add(Component.m_237115_("item.zenmevio.chroma_orb.description_1"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The procedure gets the stack from super's result, and that same result is returned
		// unchanged.
		InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
		ChromaOrbRightclickedProcedure.execute(entity, (result.m_19095_()));
		return result;
	}

	/**
	 * Recomputed on every call, so the name animates. It uses the wall clock, so all orbs show the
	 * same colour at once.
	 */
	public Component m_7626_(ItemStack stack) {
		// Time-based transition
		float t = (float) (System.currentTimeMillis() % 5000) / 5000.0f;

		// Predefined colors for blue, red, pink, green, and yellow
		int[][] colors = {
				{0, 0, 255},    // Blue
				{255, 0, 0},    // Red
				{255, 105, 180}, // Pink
				{0, 255, 0},    // Green
				{255, 255, 0}   // Yellow
		};

		// Calculate the transition between colors based on time (interpolating between colors)
		int index = (int) (t * colors.length);
		// Wraps from yellow back to blue, so the 5000 ms cycle loops without a jump.
		int nextIndex = (index + 1) % colors.length;
		// For example, t = 0.3 gives 1.5, so index 1 (red), next 2 (pink), and localT 0.5.
		float localT = t * colors.length - index;

		// Interpolate between each color
		int r = (int) (colors[index][0] * (1 - localT) + colors[nextIndex][0] * localT);
		// With that example, g = 105 * 0.5 = 52.5, which truncates to 52. r stays 255 and b
		// becomes 90.
		int g = (int) (colors[index][1] * (1 - localT) + colors[nextIndex][1] * localT);
		int b = (int) (colors[index][2] * (1 - localT) + colors[nextIndex][2] * localT);

		// Merge the r, g, b values into a single integer value
		int color = (r << 16) | (g << 8) | b; // Now color is a single int value

		// The int is packed as 0xRRGGBB; each channel stays in 0 to 255 because it is a blend of
		// two values in that range.
		return Component.m_237115_(this.m_5524_()).m_130938_(style -> style.m_178520_(color));
	}
}
