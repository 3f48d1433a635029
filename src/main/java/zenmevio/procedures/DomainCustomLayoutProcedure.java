package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Lays out the interior of the domain whose entity is given, after its walls and floor are placed.
 * A domain that is clashing gets the clash sphere; otherwise the owner's "DomainID" picks the
 * block sphere of that domain, which DomainExpansionTicker keeps while the domain stands and then
 * restores. Domains without a sphere of their own, a command's own id included, get the plain one
 * of MalevolentShrineProcedure; the domain entity recolours each into its floor and wall.
 */
public class DomainCustomLayoutProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The id stays empty when the domain is clashing or no owner is found.
		String domainID = "";
		// The owner is looked up by the UUID string stored on the domain entity. This gives null on
		// a client level, and for a missing or malformed string.
		Entity owner = new Object() {
			Entity getEntity(String uuid) {
				Entity uuidEntity = null;
				if (world instanceof ServerLevel _server) {
					try {
						uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
					} catch (IllegalArgumentException illegalArgumentException) {
					}
				}
				return uuidEntity;
			}
		}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner"));
		// Without a living owner, no interior is laid out at all.
		if (world instanceof Level _level && owner instanceof LivingEntity _owner) {
			BlockPos center = BlockPos.m_274561_(x, y, z);
			// Clashing is checked first, so a clashing domain ignores the owner's DomainID.
			if (entity.getPersistentData().m_128471_("DomainClashing")) {
				DomainClashDomainProcedure.execute(_level, center, _owner);
			} else {
				// The ids are matched exactly and case-sensitively. An empty or unknown id falls
				// through to the plain sphere.
				domainID = owner.getPersistentData().m_128461_("DomainID");
				if (domainID.equals("celestialopera")) {
					CelestialOperaDomainExpansionProcedure.execute(_level, center, _owner);
				} else if (domainID.equals("idledeathgamble")) {
					IdleDeathGambleActivationScriptProcedure.execute(_level, center, _owner);
				} else if (domainID.equals("authenticmutuallove")) {
					AuthenticMutualLoveActivateProcedure.execute(_level, center, _owner);
				} else if (domainID.equals("ironofthecoffinmountain")) {
					CoffinOfTheIronMoutainProcedure.execute(_level, center, _owner);
				} else {
					// MalevolentShrineProcedure builds its sphere of unlimited void blocks, the
					// block the unlimited void domain uses for its walls and floor.
					MalevolentShrineProcedure.execute(_level, center, _owner);
				}
			}
		}
	}
}
