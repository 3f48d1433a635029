package zenmevio.block.display;

import zenmevio.block.renderer.QuestBoardItemDisplayItemRenderer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The item that places the quest board block; it is drawn with the block's GeckoLib model by
 * QuestBoardItemDisplayItemRenderer. No animation controller is registered, so the model is drawn
 * in its rest pose.
 */
public class QuestBoardItemDisplayItem extends BlockItem implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public QuestBoardItemDisplayItem(Block block, Properties settings) {
		super(block, settings);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// The renderer is built once, when initializeClient runs, and reused for every draw.
			// Creating it inside getCustomRenderer would build a new one on each call.
			private final BlockEntityWithoutLevelRenderer renderer = new QuestBoardItemDisplayItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// The same cache must be returned on every call, because GeckoLib keeps the item's
		// animation state in it.
		return this.cache;
	}
}
