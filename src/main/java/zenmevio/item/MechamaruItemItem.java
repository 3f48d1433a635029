/*
 * Turns the item back into a live entity. Using it on a block spawns a new Ultimate Mechamaru one
 * block higher, tames it to the user when it is a TamableAnimal, stores its id string in the
 * player's capability and syncs it, adds it to the level and takes one item from the stack.
 */
package zenmevio.item;

import zenmevio.init.ZenmevioModEntities;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

/**
 * The puppet in item form, dropped when its owner takes the Ultimate Mechamaru back. Used on a block,
 * it places the Ultimate Mechamaru there again, tamed by the user.
 */
public class MechamaruItemItem extends Item {
	public MechamaruItemItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Player entity = context.m_43723_();
		// Nothing is spawned on the client or when the context has no player; the result line
		// still runs.
		if (context.m_43725_() instanceof ServerLevel _level && entity != null) {
			// The clicked position is raised by one on the y axis so the mob appears above the
			// block, not inside it.
			Entity entityinstance = ZenmevioModEntities.ULTIMATE_MECHAMARU.get().m_262451_(_level, null, null, context.m_8083_().m_7918_(0, 1, 0), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				if (entityinstance instanceof TamableAnimal _toTame)
					_toTame.m_21828_(entity);
				{
					// This braced block is not governed by the taming if, so the id is stored even
					// for a non-tamable entity, overwriting any earlier MechamaruUUID.
					String _setval = entityinstance.m_20149_();
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MechamaruUUID = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				_level.m_7967_(entityinstance);
				// Only reached when the entity was created, so a failed spawn keeps the item.
				context.m_43722_().m_41774_(1);
			}
		}
		// The returned result depends only on the level's m_5776_ value, not on whether a spawn
		// happened.
		return InteractionResult.m_19078_(context.m_43725_().m_5776_());
	}
}
