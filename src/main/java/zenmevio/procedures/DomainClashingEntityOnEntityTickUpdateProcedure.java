/*
 * Runs every tick for a domain-clash entity and repaints a domain shell around its position. Two
 * counters stored on the entity, DomainClashStartup and DomainClashReboot, control this: the shell
 * grows first, then waits between repaints. A repaint happens only when the nearest
 * DomainExpansionEntityEntity inside a 55-block box has DomainLayedOut set. It then finds the
 * owner entity from the UUID in CurrentDomainOwner and reads the owner's DomainWall and
 * DomainFloor block ids. Blocks tagged zenmevio:domainblock become the wall block in an upper
 * half-ellipsoid and the floor block in a lower one.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.entity.DomainExpansionEntityEntity;

import java.util.Comparator;
import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DomainClashingEntityOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean laydowndomain = false;
		boolean despawndomain = false;
		BlockState DomainWall = Blocks.AIR.defaultBlockState();
		BlockState DomainFloor = Blocks.AIR.defaultBlockState();
		double num = 0;
		String domainID = "";
		// Once startup reaches 30, each tick only advances the reboot counter until it reaches 35.
		// The else branch runs again only after that.
		if (30 <= (entity.getPersistentData().getDouble("DomainClashStartup"))
				&& !(35 <= (entity.getPersistentData().getDouble("DomainClashReboot")))) {
			entity.getPersistentData().putDouble("DomainClashReboot", (entity.getPersistentData().getDouble("DomainClashReboot") + 1));
		} else if (((Entity) world
				.getEntitiesOfClass(DomainExpansionEntityEntity.class, AABB.ofSize(new Vec3(x, y, z), 55, 55, 55), e -> true).stream()
				.sorted(new Object() {
					// Sorts candidates by squared distance to (x, y, z), so findFirst returns the
					// nearest domain entity.
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(entcnd -> entcnd.distanceToSqr(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)) != null
				&& ((Entity) world
						.getEntitiesOfClass(DomainExpansionEntityEntity.class, AABB.ofSize(new Vec3(x, y, z), 55, 55, 55), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(entcnd -> entcnd.distanceToSqr(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null)).getPersistentData().getBoolean("DomainLayedOut")) {
			// This runs when startup is below 30 or the reboot wait has run out, and the nearest
			// domain is laid out. The wait then starts again from zero.
			entity.getPersistentData().putDouble("DomainClashReboot", 0);
			// Clamping to 30 before adding 7 keeps every later repaint at size 37. Below 30, the
			// value grows by 7 per tick: 0, 7, 14, 21, 28, 35.
			if (30 <= (entity.getPersistentData().getDouble("DomainClashStartup"))) {
				entity.getPersistentData().putDouble("DomainClashStartup", 30);
			}
			entity.getPersistentData().putDouble("DomainClashStartup", (entity.getPersistentData().getDouble("DomainClashStartup") + 7));
			if ((new Object() {
				// Returns null on a client level, or when the stored string is not a parseable
				// UUID, because the IllegalArgumentException is caught.
				Entity getEntity(String uuid) {
					Entity _ent = null;
					if (world instanceof ServerLevel server) {
						try {
							_ent = server.getEntity(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException e) {
						}
					}
					return _ent;
				}
			}.getEntity(entity.getPersistentData().getString("CurrentDomainOwner"))) != null) {
				// The owner's stored block id is lowercased before the ResourceLocation is built,
				// because ResourceLocation rejects upper-case characters.
				DomainFloor = ForgeRegistries.BLOCKS
						.getValue(new ResourceLocation(
								(new Object() {
									Entity getEntity(String uuid) {
										Entity _ent = null;
										if (world instanceof ServerLevel server) {
											try {
												_ent = server.getEntity(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException e) {
											}
										}
										return _ent;
									}
								}.getEntity(entity.getPersistentData().getString("CurrentDomainOwner"))).getPersistentData().getString("DomainFloor").toLowerCase(Locale.ENGLISH)))
						.defaultBlockState();
				DomainWall = ForgeRegistries.BLOCKS
						.getValue(new ResourceLocation(
								(new Object() {
									Entity getEntity(String uuid) {
										Entity _ent = null;
										if (world instanceof ServerLevel server) {
											try {
												_ent = server.getEntity(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException e) {
											}
										}
										return _ent;
									}
								}.getEntity(entity.getPersistentData().getString("CurrentDomainOwner"))).getPersistentData().getString("DomainWall").toLowerCase(Locale.ENGLISH)))
						.defaultBlockState();
				// Upper half-ellipsoid: domain blocks become the owner's wall block
				int horizontalRadiusHemiTop = (int) (entity.getPersistentData().getDouble("DomainClashStartup") / 1.4) - 1;
				// With startup 37, the horizontal radius is (int)(37/1.4)-1 = 25 and the vertical
				// radius is (int)(37/1.2) = 30.
				int verticalRadiusHemiTop = (int) (entity.getPersistentData().getDouble("DomainClashStartup") / 1.2);
				int yIterationsHemiTop = verticalRadiusHemiTop;
				// i runs from 0 to verticalRadius-1, so the layer at i = verticalRadius is never
				// visited.
				for (int i = 0; i < yIterationsHemiTop; i++) {
					if (i != verticalRadiusHemiTop) {
						for (int xi = -horizontalRadiusHemiTop; xi <= horizontalRadiusHemiTop; xi++) {
							for (int zi = -horizontalRadiusHemiTop; zi <= horizontalRadiusHemiTop; zi++) {
								// Normalized ellipsoid test: a point is inside when each squared
								// offset divided by its squared radius sums to at most 1.
								double distanceSq = (double) (xi * xi) / (horizontalRadiusHemiTop * horizontalRadiusHemiTop)
										+ (double) (i * i) / (verticalRadiusHemiTop * verticalRadiusHemiTop)
										+ (double) (zi * zi) / (horizontalRadiusHemiTop * horizontalRadiusHemiTop);
								if (distanceSq <= 1) {
									// Only blocks tagged zenmevio:domainblock are replaced.
									// Blocks that already match are skipped to avoid redundant
									// updates.
									if (world.getBlockState(BlockPos.containing(x + xi, y + i - 0, z + zi))
											.is(BlockTags.create(new ResourceLocation("zenmevio:domainblock")))
											&& DomainWall.getBlock() != world.getBlockState(BlockPos.containing(x + xi, y + i - 0, z + zi)).getBlock()) {
										// Only the server writes blocks. Flag 3 notifies
										// neighbours and sends the change to clients.
										if (!world.isClientSide())
											world.setBlock(BlockPos.containing(x + xi, y + i - 0, z + zi), DomainWall, 3);
									}
								}
							}
						}
					}
				}
				// Lower half-ellipsoid: domain blocks become the owner's floor block
				int horizontalRadiusHemiBot = (int) (entity.getPersistentData().getDouble("DomainClashStartup") / 1.5) - 1;
				// This half is narrower. With startup 37, the horizontal radius is (int)(37/1.5)-1
				// = 23, and the vertical radius is still 30.
				int verticalRadiusHemiBot = (int) (entity.getPersistentData().getDouble("DomainClashStartup") / 1.2);
				int yIterationsHemiBot = verticalRadiusHemiBot;
				// Layers run from -30 up to 0, and -30 is skipped. The upper loop also covers
				// layer 0, but this pass runs second, so tagged blocks there end as the floor
				// block.
				for (int i = -yIterationsHemiBot; i <= 0; i++) {
					if (i != -verticalRadiusHemiBot) {
						for (int xi = -horizontalRadiusHemiBot; xi <= horizontalRadiusHemiBot; xi++) {
							for (int zi = -horizontalRadiusHemiBot; zi <= horizontalRadiusHemiBot; zi++) {
								double distanceSq = (double) (xi * xi) / (horizontalRadiusHemiBot * horizontalRadiusHemiBot)
										+ (double) (i * i) / (verticalRadiusHemiBot * verticalRadiusHemiBot)
										+ (double) (zi * zi) / (horizontalRadiusHemiBot * horizontalRadiusHemiBot);
								if (distanceSq <= 1) {
									if (world.getBlockState(BlockPos.containing(x + xi, y + i - 0, z + zi))
											.is(BlockTags.create(new ResourceLocation("zenmevio:domainblock")))
											&& DomainFloor.getBlock() != world.getBlockState(BlockPos.containing(x + xi, y + i - 0, z + zi)).getBlock()) {
										if (!world.isClientSide())
											world.setBlock(BlockPos.containing(x + xi, y + i - 0, z + zi), DomainFloor, 3);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
