/*
 * Switches the ability menu to its weapon page by writing fixed values into the player's
 * capability: the page name, then, for each of the six entries, an id, a coloured label and a
 * mark. Every field is set in its own ifPresent block that ends with syncPlayerVariables, so each
 * change is synced on its own, and a player without the capability is left untouched. Once the
 * list is written, the first entry's id is read back to choose which screen image is paired with
 * abilities.png, and that part runs only when world.m_5776_() is true. A null entity returns
 * before anything is written.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Main menu category button: fills the six-entry ability list with the weapon abilities, ids 20 to
 * 25 (AbilitysProcedure sends them to WeaponAbilitiesProcedure while a sword or axe is held). Like
 * GoToInnateProcedure it writes Menu first, then each entry's ability id (MenuAbilitySlotIdN, the
 * icon and the id an entry binds), its label (AbilityMenuDescribsionN) and its chant/flow marks
 * (GuiAbilityFlowChantN: 0 none, 1 chant, 2 flow, 3 chant and flow, 4 and 5 also Maximum Output),
 * taken from the ability descriptions in AbilityReturnDescrisionProcedure.
 */
public class GoToWeaponProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = "Weapon";
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Menu = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MenuAbilitySlotId1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Entry 1 ends up with id 20, and the ids climb by one per entry, so entry N holds 19
			// + N, up to 25 for entry 6.
			double _setval = 20;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MenuAbilitySlotId1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "\u00A7cHeavy Slice";
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AbilityMenuDescribsion1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Only entries 1 and 4 get the mark 1; entries 2, 3, 5 and 6 get 0, so only Heavy
			// Slice and Sword Spin show a mark.
			double _setval = 1;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GuiAbilityFlowChant1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 21;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MenuAbilitySlotId2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "\u00A77Slice Barrage";
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AbilityMenuDescribsion2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GuiAbilityFlowChant2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 22;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MenuAbilitySlotId3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "\u00A7eSword Dash";
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AbilityMenuDescribsion3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GuiAbilityFlowChant3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 23;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MenuAbilitySlotId4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "\u00A77Sword Spin";
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AbilityMenuDescribsion4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GuiAbilityFlowChant4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 24;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MenuAbilitySlotId5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "\u00A7eParry";
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AbilityMenuDescribsion5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GuiAbilityFlowChant5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 25;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MenuAbilitySlotId6 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "\u00A76Ground Slam";
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AbilityMenuDescribsion6 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// This is the last write of the list; from here on, all six ids, labels and marks
			// belong to the weapon page.
			double _setval = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GuiAbilityFlowChant6 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Same icon texture pairing as GoToInnateProcedure, chosen by the first list entry.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MenuAbilitySlotId1 != 0) {
			// The texture calls run only when world.m_5776_() is true; otherwise the method ends
			// after the capability writes.
			if (world.m_5776_()) {
				// The two branches differ only in the image given to m_174784_ and to m_118506_.
				// Here both get abilities2.png, and the m_118506_ result is passed to m_118495_
				// under the abilities.png location; the else branch uses abilities.png throughout.
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/abilities2.png"));
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/abilities.png"),
						Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/abilities2.png")));
			}
		} else {
			if (world.m_5776_()) {
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/abilities.png"));
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/abilities.png"),
						Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/abilities.png")));
			}
		}
	}
}
