/*
 * Sends diagnostic values to the entity that triggered it, choosing the set by the result of
 * m_6144_ on that entity. When that returns false, five messages go out: the InnateDamageBoost,
 * MeleeDamageBoost and WeaponDamageBoost fields of the entity's capability, then the
 * DamageMultiplier and MasteryMultiplier fields of the world's MapVariables. Otherwise it runs two
 * zenmevio datapack commands as the entity and sends each command's captured output as one
 * message. Every send requires the entity to be a Player and m_5776_ on its level to return false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TestItemRightClickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call before any value is read or message sent.
		if (entity == null)
			return;
		double Buff = 0;
		if (!entity.m_6144_()) {
			// Each value becomes text by concatenation with an empty string, so a double 1.5
			// prints as "1.5"; without the capability the default PlayerVariables field is
			// printed.
			if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
				((Player) entity).m_5661_(Component.m_237113_("" + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost), false);
			}
			if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
				((Player) entity).m_5661_(Component.m_237113_("" + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeDamageBoost), false);
			}
			if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
				((Player) entity).m_5661_(Component.m_237113_("" + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponDamageBoost), false);
			}
			// These two values come from MapVariables for the given world rather than from the
			// entity, so every player is shown the same numbers.
			if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
				((Player) entity).m_5661_(Component.m_237113_("" + ZenmevioModVariables.MapVariables.get(world).DamageMultiplier), false);
			}
			if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
				((Player) entity).m_5661_(Component.m_237113_("" + ZenmevioModVariables.MapVariables.get(world).MasteryMultiplier), false);
			}
		} else {
			if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
				((Player) entity).m_5661_(Component.m_237113_("" + (new Object() {
					// Runs command as ent and returns the text of every message sent to the
					// capturing source, joined with no separator; when m_20194_ gives null or
					// m_5776_ returns true, no command runs and the result is an empty string.
					public String getResult(Entity ent, String command) {
						StringBuilder result = new StringBuilder();
						if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null) {
							// Messages delivered to this source are appended to result as plain
							// strings, which is how the command output becomes the return value.
							CommandSource dataConsumer = new CommandSource() {
								@Override
								public void m_213846_(Component message) {
									result.append(message.getString());
								}

								@Override
								public boolean m_6999_() {
									return true;
								}

								@Override
								public boolean m_7028_() {
									return true;
								}

								@Override
								public boolean m_6102_() {
									return false;
								}
							};
							// The source stack carries the entity's position, its level (null when
							// that is not a ServerLevel), its names and server, and permission
							// level 4, so the command runs at that level whatever the player's own
							// is.
							ent.m_20194_().m_129892_()
									.m_230957_(
											new CommandSourceStack(dataConsumer, ent.m_20182_(), ent.m_20155_(), ent.m_9236_() instanceof ServerLevel serverLevel ? serverLevel : null, 4,
													ent.m_7755_().getString(), ent.m_5446_(), ent.m_9236_().m_7654_(), ent),
											command);
						}
						return result.toString();
					}
				}.getResult(entity, "zenmevio Datapack ReturnAndPrint Dev Technique"))), false);
			}
			// Same capture as above for the second command; its output is sent as a message of its
			// own after the first.
			if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
				((Player) entity).m_5661_(Component.m_237113_("" + (new Object() {
					public String getResult(Entity ent, String command) {
						StringBuilder result = new StringBuilder();
						if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null) {
							CommandSource dataConsumer = new CommandSource() {
								@Override
								public void m_213846_(Component message) {
									result.append(message.getString());
								}

								@Override
								public boolean m_6999_() {
									return true;
								}

								@Override
								public boolean m_7028_() {
									return true;
								}

								@Override
								public boolean m_6102_() {
									return false;
								}
							};
							ent.m_20194_().m_129892_()
									.m_230957_(
											new CommandSourceStack(dataConsumer, ent.m_20182_(), ent.m_20155_(), ent.m_9236_() instanceof ServerLevel serverLevel ? serverLevel : null, 4,
													ent.m_7755_().getString(), ent.m_5446_(), ent.m_9236_().m_7654_(), ent),
											command);
						}
						return result.toString();
					}
				}.getResult(entity, "zenmevio Datapack ReturnAndPrint Dev Chant"))), false);
			}
		}
	}
}
