package zenmevio.entity;

import zenmevio.init.ZenmevioModEntities;
import zenmevio.procedures.VFXCrossModelVisualScaleProcedure;
import zenmevio.procedures.VFXCrossOnInitialEntitySpawnProcedure;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The "vfx_cross" entity: a MONSTER-category mob registered with a 0.6f by 2.8f box.
 * Picks its random size with VFXCrossOnInitialEntitySpawnProcedure when spawned and reports it
 * through VFXCrossModelVisualScaleProcedure.
 */
public class VFXCrossEntity extends Monster {
	/**
	 * The visual size picked at spawn, synced so the client renderer can read it. The server keeps
	 * the picked value in persistent data as "CrossRandomSize".
	 */
	public static final EntityDataAccessor<Float> RANDOM_SCALE = SynchedEntityData.m_135353_(VFXCrossEntity.class, EntityDataSerializers.f_135029_);

	/**
	 * The spawn message is not read. The type is always VFX_CROSS.
	 */
	public VFXCrossEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZenmevioModEntities.VFX_CROSS.get(), world);
	}

	public VFXCrossEntity(EntityType<VFXCrossEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Clients spawn this through Forge's spawn message, which the first constructor accepts.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}

	@Override
	protected void m_8097_() {
		// RANDOM_SCALE is given its value after the inherited entries. A cross that never passes
		// through m_6518_ keeps this value.
		super.m_8097_();
		// Full size until a spawn picks one.
		this.f_19804_.m_135372_(RANDOM_SCALE, 1.0f);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The base spawn setup runs first, and its result is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// This must come before the next line: it picks and stores the size, which the next line
		// reads back.
		VFXCrossOnInitialEntitySpawnProcedure.execute(this);
		// Copies the stored size into the synced entry so clients see it. The result is narrowed
		// to float because RANDOM_SCALE holds a Float.
		this.f_19804_.m_135381_(RANDOM_SCALE, (float) VFXCrossModelVisualScaleProcedure.execute(this));
		return retval;
	}

	/**
	 * The size VFXCrossRenderer scales the cross by.
	 */
	public float getRandomScale() {
		// Returns 1.0 for any cross whose m_6518_ has not run.
		return this.f_19804_.m_135370_(RANDOM_SCALE);
	}
}
