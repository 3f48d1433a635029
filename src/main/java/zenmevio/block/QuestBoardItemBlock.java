package zenmevio.block;

import zenmevio.block.entity.QuestBoardItemTileEntity;
import zenmevio.procedures.ClaimFetchQuestProcedure;
import zenmevio.world.inventory.QuestBoardMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * The quest board: a GeckoLib block (QuestBoardItemTileRenderer draws its block entity) that opens
 * the quest board screen when right-clicked.
 */
public class QuestBoardItemBlock extends Block implements EntityBlock {
	public QuestBoardItemBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(1F).m_60955_());
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new QuestBoardItemTileEntity(pos, state);
	}

	/**
	 * The menu is opened on the server only; its buffer carries the board's position, which
	 * QuestBoardMenu reads into x, y and z on both sides. A fetch quest is claimed first, so the
	 * menu rolls new options at once after a claim.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The base call's result is ignored; this method always returns SUCCESS.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// On the client this check fails, so nothing is opened there. The client still returns
		// SUCCESS, which plays the hand swing without waiting for the server.
		if (entity instanceof ServerPlayer player) {
			ClaimFetchQuestProcedure.execute(player);
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// This is a literal, not a translation key, so the title is the same text in
					// every language.
					return Component.m_237113_("Quest Board");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets this locally built buffer, while the client's
					// buffer comes from the pos passed to openScreen. Both must carry the same
					// data in the same layout.
					return new QuestBoardMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}
}
