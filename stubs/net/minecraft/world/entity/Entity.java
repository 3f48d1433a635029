// Stand-in for Minecraft's Entity: not the real game. Members keep the runtime names the mod calls.
package net.minecraft.world.entity;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Imitates the game's base entity with plain fields for position, rotation, motion, id, UUID and
 * Forge data, and with readable-named methods that forward to the runtime-named ones.
 */
public abstract class Entity extends CapabilityProvider<Entity> {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private Level level;
	private int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private CompoundTag persistentData;
	private boolean removed;
	/** entityData */
	protected final net.minecraft.network.syncher.SynchedEntityData f_19804_;
	/** tickCount */
	public int f_19797_;
	/** yRotO, xRotO: last tick's rotation */
	public float f_19859_, f_19860_;
	/** hurtMarked: motion changed by a hit, to be sent to clients */
	public boolean f_19864_;
	/** invulnerableTime: the stand-in keeps no hurt cooldown, so a hit is never cut by it */
	public int f_19802_;
	private boolean noGravity, silent, customNameVisible;
	private int remainingFireTicks;
	private Component customName;
	private Entity vehicle;

	protected Entity(EntityType<?> type, Level level) {
		super(Entity.class);
		this.type = type;
		this.level = level;
		f_19804_ = new net.minecraft.network.syncher.SynchedEntityData(this);
		m_8097_();
		gatherCapabilities();
	}

	/** getType */
	public EntityType<?> m_6095_() {
		return type;
	}

	/** level() */
	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return level;
	}

	/** setLevel */
	public void m_284535_(Level level) {
		this.level = level;
	}

	/** getServer */
	public MinecraftServer m_20194_() {
		return level == null ? null : level.m_7654_();
	}

	/** getId */
	public int m_19879_() {
		return id;
	}

	/** setId */
	public void m_20234_(int id) {
		this.id = id;
	}

	/** getUUID */
	public UUID m_20148_() {
		return uuid;
	}

	/** setUUID */
	public void m_20084_(UUID uuid) {
		this.uuid = uuid;
	}

	/** getStringUUID */
	public String m_20149_() {
		return uuid.toString();
	}

	/** getName */
	public Component m_7755_() {
		return customName != null ? customName : Component.m_237115_("entity." + type.toString().replace(':', '.'));
	}

	/** setCustomName, setCustomNameVisible */
	public void m_6593_(Component name) {
		customName = name;
	}

	public void m_20340_(boolean visible) {
		customNameVisible = visible;
	}

	/** getDisplayName */
	public Component m_5446_() {
		return m_7755_();
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	/** getX, getY, getZ */
	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	/** position */
	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	/** setPos */
	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** moveTo(position) */
	public void m_20219_(Vec3 pos) {
		m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	/** blockPosition */
	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	/** getBbWidth, getBbHeight */
	public float m_20205_() {
		return type.width();
	}

	public float m_20206_() {
		return type.height();
	}

	/** getBoundingBox */
	public AABB m_20191_() {
		float w = m_20205_() / 2;
		return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
	}

	/** distanceToSqr(point), distanceToSqr(x, y, z), distanceToSqr(entity), distanceTo(entity) */
	public double m_20238_(Vec3 p) {
		return m_20275_(p.f_82479_, p.f_82480_, p.f_82481_);
	}

	public double m_20275_(double px, double py, double pz) {
		return (x - px) * (x - px) + (y - py) * (y - py) + (z - pz) * (z - pz);
	}

	public double m_20280_(Entity e) {
		return m_20238_(e.m_20182_());
	}

	public float m_20270_(Entity e) {
		return (float) Math.sqrt(m_20280_(e));
	}

	/** teleportTo: the server moves the entity; on the client it does nothing */
	public void m_6021_(double x, double y, double z) {
		if (level instanceof ServerLevel)
			m_6034_(x, y, z);
	}

	/** getYRot, getXRot, setYRot, setXRot */
	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	/** getDeltaMovement, setDeltaMovement */
	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	/** setDeltaMovement(x, y, z), push(x, y, z) */
	public void m_20334_(double dx, double dy, double dz) {
		m_20256_(new Vec3(dx, dy, dz));
	}

	public void m_5997_(double dx, double dy, double dz) {
		m_20256_(deltaMovement.m_82520_(dx, dy, dz));
	}

	/** getViewVector(partialTick) */
	public Vec3 m_20252_(float partialTick) {
		// The partial tick is ignored here, so the result is never interpolated between last
		// tick's rotation and the current one, unlike the game.
		return m_20154_();
	}

	/** getRotationVector: (xRot, yRot) */
	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	/** lookAt(anchor, target) */
	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? m_20299_(1) : m_20182_();
		double dx = target.f_82479_ - from.f_82479_, dy = target.f_82480_ - from.f_82480_, dz = target.f_82481_ - from.f_82481_;
		xRot = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		yRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90;
	}

	/** setYBodyRot, setYHeadRot, getYHeadRot: a plain entity has one facing */
	public void m_5618_(float rot) {
	}

	public void m_5616_(float rot) {
	}

	public float m_6080_() {
		return yRot;
	}

	/** getLookAngle: the unit vector of the entity's pitch and yaw */
	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** getEyeHeight */
	public float m_20192_() {
		// Every entity gets the same 1.62 eye height in this stub, where the game takes it from
		// each type's size and pose.
		return 1.62f;
	}

	/** getEyeY */
	public double m_20188_() {
		return y + m_20192_();
	}

	/** getEyePosition(partialTick) */
	public Vec3 m_20299_(float partialTick) {
		return new Vec3(x, y + m_20192_(), z);
	}

	private boolean shiftKeyDown;

	/** isShiftKeyDown, setShiftKeyDown */
	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean value) {
		shiftKeyDown = value;
	}

	/** isInWall: the block at the eyes is solid */
	public boolean m_5830_() {
		return level != null && !level.m_8055_(BlockPos.m_274561_(x, m_20188_(), z)).m_60795_();
	}

	/** onGround: standing on a block */
	public boolean m_20096_() {
		// This stub samples the block just under the feet on each call, where the game sets this
		// flag from collisions while moving.
		return level != null && !level.m_8055_(BlockPos.m_274561_(x, y - 0.01, z)).m_60795_();
	}

	/** setNoGravity, isNoGravity, setSilent */
	public void m_20242_(boolean value) {
		noGravity = value;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20225_(boolean value) {
		silent = value;
	}

	/** setSecondsOnFire */
	public void m_20254_(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	/** startRiding */
	public boolean m_20329_(Entity vehicle) {
		// This stub always succeeds and keeps no passenger list, unlike the game, which can refuse
		// a ride.
		this.vehicle = vehicle;
		return true;
	}

	/** hurt: a plain entity takes no damage */
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	/** createCommandSourceStack */
	public CommandSourceStack m_20203_() {
		// Permission level is fixed at 2 in this stub, where the game asks getPermissionLevel,
		// which gives 0 for a plain entity.
		return new CommandSourceStack(this instanceof CommandSource s ? s : CommandSource.f_80164_, m_20182_(), m_20155_(),
				level instanceof ServerLevel sl ? sl : null, 2, m_7755_().m_6111_(), m_5446_(), m_20194_(), this);
	}

	/** isAlive */
	public boolean m_6084_() {
		return !removed;
	}

	/** isRemoved */
	public boolean m_213877_() {
		return removed;
	}

	/** discard */
	public void m_146870_() {
		removed = true;
		if (level != null)
			level.removeEntity(this);
	}

	/** startSeenByPlayer, stopSeenByPlayer */
	public void m_6457_(net.minecraft.server.level.ServerPlayer player) {
	}

	public void m_6452_(net.minecraft.server.level.ServerPlayer player) {
	}

	/** tick: the game calls it once a tick for each entity in a level */
	public void m_8119_() {
		if (level != null && y < level.m_141937_() - 64)
			m_6088_();
		f_19859_ = yRot;
		f_19860_ = xRot;
		// Fire only counts down in this stub and never deals damage, unlike the game.
		if (remainingFireTicks > 0)
			remainingFireTicks--;
		if (vehicle != null && !vehicle.m_213877_())
			m_6034_(vehicle.x, vehicle.y, vehicle.z);
		if (level != null) {
			AABB box = m_20191_();
			for (int bx = (int) Math.floor(box.f_82288_ + 1e-3); bx <= (int) Math.floor(box.f_82291_ - 1e-3); bx++)
				for (int by = (int) Math.floor(box.f_82289_ + 1e-3); by <= (int) Math.floor(box.f_82292_ - 1e-3); by++)
					for (int bz = (int) Math.floor(box.f_82290_ + 1e-3); bz <= (int) Math.floor(box.f_82293_ - 1e-3); bz++) {
						BlockPos pos = new BlockPos(bx, by, bz);
						net.minecraft.world.level.block.state.BlockState state = level.m_8055_(pos);
						if (!state.m_60795_())
							state.m_60734_().m_7892_(state, level, pos, this);
					}
		}
		// Motion is added with no collision and no gravity, so an entity passes through blocks
		// here, unlike the game's move.
		x += deltaMovement.f_82479_;
		y += deltaMovement.f_82480_;
		z += deltaMovement.f_82481_;
		f_19797_++;
	}

	/** onBelowWorld: 64 blocks below the world's floor the entity is discarded */
	protected void m_6088_() {
		m_146870_();
	}

	/** Forge's per-entity data, saved with the entity under "ForgeData". */
	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	/** saveWithoutId */
	public CompoundTag m_20240_(CompoundTag tag) {
		// Only position, the UUID as a string, Forge data and capabilities are saved, so motion
		// and rotation are lost on reload; the game saves those too and writes the UUID as an int
		// array.
		tag.m_128347_("X", x);
		tag.m_128347_("Y", y);
		tag.m_128347_("Z", z);
		tag.m_128359_("UUID", uuid.toString());
		tag.m_128365_("ForgeData", getPersistentData().m_6426_());
		tag.m_128365_("ForgeCaps", serializeCaps());
		return tag;
	}

	/** load */
	public void m_20258_(CompoundTag tag) {
		m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
		if (tag.m_128441_("UUID"))
			uuid = UUID.fromString(tag.m_128461_("UUID"));
		persistentData = tag.m_128469_("ForgeData").m_6426_();
		deserializeCaps(tag.m_128469_("ForgeCaps"));
	}

	// Readable names, where the mod calls the same members under them.
	public MinecraftServer getServer() {
		return m_20194_();
	}

	public void discard() {
		m_146870_();
	}

	public Vec2 getRotationVector() {
		return m_20155_();
	}

	public Component getName() {
		return m_7755_();
	}

	public Component getDisplayName() {
		return m_5446_();
	}

	public Vec3 position() {
		return m_20182_();
	}

	public boolean hurt(DamageSource source, float amount) {
		return m_6469_(source, amount);
	}

	public double distanceToSqr(double px, double py, double pz) {
		return m_20275_(px, py, pz);
	}

	public double distanceToSqr(Vec3 p) {
		return m_20238_(p);
	}

	public Vec3 getLookAngle() {
		return m_20154_();
	}

	public Vec3 getDeltaMovement() {
		return m_20184_();
	}

	public void setDeltaMovement(Vec3 motion) {
		m_20256_(motion);
	}

	public float getYRot() {
		return m_146908_();
	}

	public float getXRot() {
		return m_146909_();
	}

	public int getId() {
		return m_19879_();
	}

	public String getStringUUID() {
		return m_20149_();
	}

	public UUID getUUID() {
		return m_20148_();
	}

	public float getEyeHeight() {
		return m_20192_();
	}

	public BlockPos blockPosition() {
		return m_20183_();
	}

	public void teleportTo(double px, double py, double pz) {
		m_6021_(px, py, pz);
	}

	/** getEntityData */
	public net.minecraft.network.syncher.SynchedEntityData m_20088_() {
		return f_19804_;
	}

	/** defineSynchedData: subclasses define their synced values here */
	protected void m_8097_() {
	}

	/** getAddEntityPacket */
	public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> m_5654_() {
		return null;
	}

	/** interact(player, hand): a plain entity does nothing */
	public net.minecraft.world.InteractionResult m_6096_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
		return net.minecraft.world.InteractionResult.PASS;
	}

	public boolean isShiftKeyDown() {
		return m_6144_();
	}

	public void setDeltaMovement(double dx, double dy, double dz) {
		m_20334_(dx, dy, dz);
	}

	public void setNoGravity(boolean value) {
		m_20242_(value);
	}

	public void setYRot(float rot) {
		m_146922_(rot);
	}

	public void setXRot(float rot) {
		m_146926_(rot);
	}

	public void setSecondsOnFire(int seconds) {
		m_20254_(seconds);
	}

	public EntityType<?> getType() {
		return m_6095_();
	}

	/** getPickRadius */
	public float m_6143_() {
		return 0;
	}

	/** Forge: moves the entity to another level where the teleporter says */
	public Entity changeDimension(ServerLevel destination, net.minecraftforge.common.util.ITeleporter teleporter) {
		net.minecraft.world.level.portal.PortalInfo info = teleporter.getPortalInfo(this, destination,
				d -> new net.minecraft.world.level.portal.PortalInfo(m_20182_(), m_20184_(), yRot, xRot));
		if (level != null)
			level.removeEntity(this);
		if (info != null) {
			m_20219_(info.f_77676_);
			m_20256_(info.f_77677_);
			m_146922_(info.f_77678_);
			m_146926_(info.f_77679_);
		}
		destination.m_7967_(this);
		return this;
	}
}
