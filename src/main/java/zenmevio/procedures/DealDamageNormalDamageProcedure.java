/*
 * Builds a damage source from the zenmevio:normal_damage type in the world's registry and the
 * CausedBy entity, then applies the amount to EntityToDamage through m_6469_.
 */
package zenmevio.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Same as the innate command, but it uses the "zenmevio:normal_damage" type. Both must keep the
 * argument names "EntityToDamage", "CausedBy" and "amount".
 */
public class DealDamageNormalDamageProcedure {
	/**
	 * Arguments are resolved in order: the target, then the causing entity, then amount, which is
	 * narrowed from double to float.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		(new Object() {
			// An unresolvable target is printed and returned as null instead of failing the
			// command.
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "EntityToDamage");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return null;
			}
		}.getEntity()).m_6469_(
				new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
						ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))),
						new Object() {
							// Null here is passed to the DamageSource constructor as the causing
							// entity.
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "CausedBy");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return null;
							}
						}.getEntity()),
				(float) DoubleArgumentType.getDouble(arguments, "amount"));
	}
}
