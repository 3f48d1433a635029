package zenmevio.entity;

import zenmevio.init.ZenmevioModEntities;
import zenmevio.procedures.DomainExpansionEntityOnEntityTickUpdateProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The "domain_expansion_entity" entity: a MONSTER-category mob registered with a 0.1f by 0.1f box.
 * Runs DomainExpansionEntityOnEntityTickUpdateProcedure each tick.
 * DomainExpansionUpperProcedure hands it the floor and wall blocks of a layout through
 * startBlockReplacement.
 */
public class DomainExpansionEntityEntity extends Monster {
	/**
	 * Only blocks with this tag are recoloured, as the domain clash does.
	 */
	private static final TagKey<Block> DOMAIN_BLOCK = BlockTags.create(new ResourceLocation("zenmevio:domainblock"));
	/**
	 * The domain reach, as SureHitEffectInDomainAreaProcedure measures it.
	 */
	private static final int REPLACEMENT_RADIUS = 27;
	/**
	 * Both stay null until startBlockReplacement; while either is null no layer is done.
	 */
	private BlockState replacementFloor = null;
	private BlockState replacementWall = null;
	/**
	 * Where this entity stood at the call: the floor block lifts an entity standing in it.
	 */
	private BlockPos replacementCenter = null;
	/**
	 * The height offset of the next layer to recolour; past REPLACEMENT_RADIUS nothing is left to do.
	 */
	private int replacementLayer = REPLACEMENT_RADIUS + 1;

	public DomainExpansionEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZenmevioModEntities.DOMAIN_EXPANSION_ENTITY.get(), world);
	}

	public DomainExpansionEntityEntity(EntityType<DomainExpansionEntityEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet makes the client use the packet constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		DomainExpansionEntityOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		// One layer per tick, after the tick procedure. A start call made inside that procedure
		// gets its first layer this same tick.
		this.replaceNextLayer();
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}

	/**
	 * Starts recolouring the domain blocks in the sphere around this entity: those at or below its
	 * height become floor, those above become wall. One horizontal layer is done per tick, from
	 * the bottom up; a new call starts over with the new blocks.
	 */
	public void startBlockReplacement(BlockState floor, BlockState wall) {
		this.replacementFloor = floor;
		this.replacementWall = wall;
		// Captured once: every later layer is offset from here, even if the entity moves
		// meanwhile.
		this.replacementCenter = this.m_20183_();
		// Layers run from -27 up to 27, so a full sphere takes 55 ticks.
		this.replacementLayer = -REPLACEMENT_RADIUS;
	}

	private void replaceNextLayer() {
		// Nothing to do once past the top layer, or before any start call has set both blocks.
		if (this.replacementLayer > REPLACEMENT_RADIUS || this.replacementFloor == null || this.replacementWall == null || this.m_9236_().m_5776_())
			return;
		// Post-increment: this tick works on layer i, the next tick on i + 1.
		int i = this.replacementLayer++;
		// Layer 0 is the centre's own height and counts as floor.
		BlockState target = i <= 0 ? this.replacementFloor : this.replacementWall;
		// 27 * 27 = 729. At i = 27 only xi = zi = 0 passes, so the top and bottom layers are one
		// block each.
		int r2 = REPLACEMENT_RADIUS * REPLACEMENT_RADIUS;
		for (int xi = -REPLACEMENT_RADIUS; xi <= REPLACEMENT_RADIUS; xi++) {
			for (int zi = -REPLACEMENT_RADIUS; zi <= REPLACEMENT_RADIUS; zi++) {
				// Squared distances keep this in integers. Layer i is a disc of radius sqrt(729 -
				// i * i), for example about 23.1 at i = 14.
				if (xi * xi + i * i + zi * zi > r2)
					continue;
				BlockPos pos = this.replacementCenter.m_7918_(xi, i, zi);
				BlockState state = this.m_9236_().m_8055_(pos);
				// Blocks that already match are skipped to avoid needless updates.
				if (state.m_204336_(DOMAIN_BLOCK) && state.m_60734_() != target.m_60734_())
					this.m_9236_().m_7731_(pos, target, 3);
			}
		}
	}
}
