// Stand-in for Minecraft's Block: not the real game.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import java.util.ArrayList;
import java.util.List;

public class Block extends BlockBehaviour {
	/**
	 * Holds one state per constructed block, in construction order, so getId is a block's place in
	 * that order, even for blocks that were never registered.
	 */
	private static final List<BlockState> STATE_IDS = new ArrayList<>();
	private final BlockState defaultState;
	String name = getClass().getSimpleName();

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		defaultState = new BlockState(this);
		synchronized (STATE_IDS) {
			STATE_IDS.add(defaultState);
		}
	}

	/** entityInside: an entity is in this block's space */
	public void m_7892_(BlockState state, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, net.minecraft.world.entity.Entity entity) {
	}

	/** use: a player right-clicks the block */
	public net.minecraft.world.InteractionResult m_6227_(BlockState state, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos,
			net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
		return net.minecraft.world.InteractionResult.PASS;
	}

	/** getShape, getCollisionShape */
	public net.minecraft.world.phys.shapes.VoxelShape m_5940_(BlockState state, net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos,
			net.minecraft.world.phys.shapes.CollisionContext context) {
		return net.minecraft.world.phys.shapes.Shapes.m_83144_();
	}

	public net.minecraft.world.phys.shapes.VoxelShape m_5939_(BlockState state, net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos,
			net.minecraft.world.phys.shapes.CollisionContext context) {
		return properties.noCollission ? net.minecraft.world.phys.shapes.Shapes.m_83040_() : m_5940_(state, level, pos, context);
	}

	/** getLightBlock, propagatesSkylightDown, getRenderShape, skipRendering-like checks the game draws with */
	public int m_7753_(BlockState state, net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) {
		// Always 15 here; in Minecraft a block without a full solid render gives 0 or 1 instead.
		return 15;
	}

	public boolean m_7420_(BlockState state, net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) {
		return false;
	}

	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}

	/** useShapeForLightOcclusion */
	public boolean m_7923_(BlockState state) {
		return false;
	}

	/** defaultBlockState */
	public BlockState m_49966_() {
		return defaultState;
	}

	/** getId(state) */
	public static int m_49956_(BlockState state) {
		synchronized (STATE_IDS) {
			return STATE_IDS.indexOf(state);
		}
	}

	/** asItem: the stand-in gives blocks no items */
	public Item m_5456_() {
		return net.minecraft.world.item.Items.f_41852_;
	}

	public boolean isAir() {
		return properties.air;
	}

	public float destroyTime() {
		return properties.destroyTime;
	}

	@Override
	public String toString() {
		// Gives the simple class name, or "minecraft:" plus a name for the vanilla blocks, where
		// Minecraft prints "Block{" with the registry key and "}".
		return name;
	}

	public BlockState defaultBlockState() {
		return m_49966_();
	}

	private final net.minecraft.world.level.block.state.StateDefinition stateDefinition = new net.minecraft.world.level.block.state.StateDefinition();

	public net.minecraft.world.level.block.state.StateDefinition getStateDefinition() {
		return stateDefinition;
	}

	public static int getId(BlockState state) {
		return m_49956_(state);
	}
}
