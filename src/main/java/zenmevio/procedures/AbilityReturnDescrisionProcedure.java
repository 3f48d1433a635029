package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Holds only the static execute method and no instance state, so callers use it without creating
 * an object.
 */
public class AbilityReturnDescrisionProcedure {
	/**
	 * Returns text line returntextline of the description for the current AbilityToBind id. The
	 * line index is a double compared with == against the whole numbers 1 to 7, so 1.0 matches
	 * line one, while 1.5, 0 or 8 match nothing and end in the empty string. Short descriptions
	 * pad their unused lines with explicit empty strings, so a caller cannot tell an unknown
	 * ability from a blank line by the result alone.
	 */
	public static String execute(Entity entity, double returntextline) {
		// A null entity has no capability to read, so it gets the empty string before any lookup.
		// Without this test the first getCapability call would throw a NullPointerException.
		if (entity == null)
			return "";
		// Every condition repeats the same capability lookup. Java evaluates the orElse argument
		// before the call, so a fresh PlayerVariables is built on every evaluation, and that
		// object is used only when the entity has no such capability. The strict bounds admit
		// whole ids 1 to 49, while 0, negatives and 50 skip this block. The two blocks overlap for
		// ids 26 to 49, so an id there that finds no match here still gets a second chance further
		// down.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind < 50
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind > 0) {
			// The Melee table covers ids 8 to 13 and is used only while Menu equals exactly Melee.
			// String.equals is case sensitive, so melee would not match. The Menu tests below are
			// separate if statements, not an else chain. If this branch finds no id or line,
			// control falls through to the Weapon, CE and Technique tests. Those then fail on
			// Menu, because each Technique branch needs Innate, and the call ends in the empty
			// string.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Melee")) {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 8) {
					if (returntextline == 1)
						return "\u00A74Heavy Blow\u00A7r: Punch very hard.";
					if (returntextline == 2)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A7dChant\u00A7r: Stuns the target instead of";
					if (returntextline == 5)
						return "knocking them back.";
					if (returntextline == 6)
						return "\u00A7bDivergent Fist\u00A7r: Increases the damage.";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 9) {
					if (returntextline == 1)
						return "\u00A76Barrage (Hold)\u00A7r: Launch multiple punches in";
					if (returntextline == 2)
						return "a short period of time.";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "\u00A7bDivergent Fist\u00A7r: Increases the damage.";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 10) {
					if (returntextline == 1)
						return "\u00A7aUppercut\u00A7r: Throw a powerfull uppercut that";
					if (returntextline == 2)
						return "sends targets flying in the air";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A7dChant\u00A7r: Increase the knockup and damage.";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "\u00A7bDivergent Fist\u00A7r: Increases the damage.";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 11) {
					if (returntextline == 1)
						return "\u00A75Follow Up Punch\u00A7r: Teleport behind";
					if (returntextline == 2)
						return "your last hit target";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A7dChant\u00A7r: Increased stun time.";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "\u00A7bDivergent Fist\u00A7r: Increases the damage.";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 12) {
					if (returntextline == 1)
						return "Grab (Hold): Take hold of your enemys";
					if (returntextline == 2)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "\u00A7bDivergent Fist\u00A7r: Increases the damage.";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 13) {
					if (returntextline == 1)
						return "\u00A7bDivergent Fist\u00A7r: Increases the damage for ";
					if (returntextline == 2)
						return "melee moves.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "On Hit: Deals delayed damage to the target.";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				}
			}
			// The Weapon table covers ids 20 to 25. Menu holds one string, so at most one of the
			// Melee, Weapon and CE branches can match in a call. The others are skipped by their
			// equals tests, and a branch that finds nothing lets the call fall through.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Weapon")) {
				// Example for id 20 with Menu Weapon: returntextline 4 returns the Chant line, and
				// returntextline 6 returns the empty string from inside the branch instead of
				// falling through.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 20) {
					if (returntextline == 1)
						return "\u00A7cHeavy Slice\u00A7r: Deliver a powerfull slice.";
					if (returntextline == 2)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A7dChant\u00A7r: Extra damage.";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 21) {
					// Ids 21, 22 and 24 carry two description lines and no modifier lines. Id 25
					// carries one, and only id 23 adds a Chant line.
					if (returntextline == 1)
						return "\u00A77Slice Barrage\u00A7r: Launch multiple slashes at a ";
					if (returntextline == 2)
						return "target";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 22) {
					if (returntextline == 1)
						return "\u00A7eSword Dash\u00A7r: Fling yourself at a target while ";
					if (returntextline == 2)
						return "slashing anything in the way.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 23) {
					if (returntextline == 1)
						return "\u00A77Sword Spin\u00A7r: Create a spinning motion";
					if (returntextline == 2)
						return "unleashing a powerfull barrage of slices";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A7dChant\u00A7r: Increased damage.";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 24) {
					if (returntextline == 1)
						return "\u00A7eParry\u00A7r: Allows the user to parry any attack";
					if (returntextline == 2)
						return "in the short time span of the parry timer.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 25) {
					// Id 25 fits on one line, and the six lines after it are blank.
					if (returntextline == 1)
						return "\u00A76Ground Slam\u00A7r: Create a powerfull shockwave.";
					if (returntextline == 2)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				}
			}
			// The CE table covers ids 14 to 19 and is reached only when Menu equals CE.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("CE")) {
				// A player whose Technique is Heavenly Restriction gets no CE text. The whole id
				// 14 to 19 table sits inside this negated test. No other branch lists those ids
				// either, because they are neither 5 nor at least 26, so every line for such a
				// player returns the empty string.
				if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
						.equals("Heavenly Restriction")) {
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 14) {
						if (returntextline == 1)
							return "\u00A73Simple Domain\u00A7r: Create a small domain that ";
						if (returntextline == 2)
							return "creates a barrier that prevents the sure hit ";
						if (returntextline == 3)
							return "effects of domain expansions.";
						if (returntextline == 4)
							return "";
						if (returntextline == 5)
							return "";
						if (returntextline == 6)
							return "";
						if (returntextline == 7)
							return "";
					} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 15) {
						if (returntextline == 1)
							return "\u00A75Chant\u00A7r: Allows the user to powerup their moves,";
						if (returntextline == 2)
							return "by pressing the \u00A75Chant\u00A7r ability, then quickly";
						if (returntextline == 3)
							return "pressing a \u00A75Chantable\u00A7r ability.";
						if (returntextline == 3)
							return "pressing a \u00A75Chantable\u00A7r ability.";
						if (returntextline == 4)
							return "\u00A75Chant\u00A7r requires a \u00A7cFocus\u00A7r point, \u00A7cFocus\u00A7r points";
						if (returntextline == 5)
							return "are gained by hitting entitys.";
						if (returntextline == 6)
							return "All \u00A75Chantable\u00A7r abilities are marked with red ";
						if (returntextline == 7)
							return "cornerers around their icon.";
					} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 16) {
						if (returntextline == 1)
							return "\u00A74Black Flash\u00A7r: When activating \u00A74Black Flash\u00A7r, an";
						if (returntextline == 2)
							return "orb will appear on the entity that the user is";
						if (returntextline == 3)
							return "looking at, by hitting the orb the user will";
						if (returntextline == 4)
							return "perform a \u00A74Black Flash\u00A7r.";
						if (returntextline == 5)
							return "\u00A74Black Flash\u00A7r requires a \u00A7cFocus\u00A7r point, \u00A7cFocus\u00A7r";
						if (returntextline == 6)
							return "points are gained by hitting entitys.";
						if (returntextline == 7)
							return "";
					} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 17) {
						// Id 17 uses all seven lines: two for the effect, one for the Shift mode
						// switch, and four for the three modes (continuous over 4 and 5, burst on
						// 6, giving on 7).
						if (returntextline == 1)
							return "\u00A7lReverse Curse Technique\u00A7r: Allows the user";
						if (returntextline == 2)
							return "to use \u00A7bCursed Energy\u00A7r to heal their injuries,";
						if (returntextline == 3)
							return "\u00A7lShift\u00A7r: Scroll between the 3 modes.";
						if (returntextline == 4)
							return "Continuous \u00A7lRCT\u00A7r: Exponentially heal yourself";
						if (returntextline == 5)
							return "over time.";
						if (returntextline == 6)
							return "Burst \u00A7lRCT\u00A7r: Faster healing, less overall healing.";
						if (returntextline == 7)
							return "Giving \u00A7lRCT\u00A7r: Heal the entity infront of you.";
					} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 18) {
						if (returntextline == 1)
							return "\u00A7bFlow\u00A7r: Allows the user to powerup their moves,";
						if (returntextline == 2)
							return "by pressing the \u00A7bFlow\u00A7r ability, it will toggle";
						if (returntextline == 3)
							return "\u00A7bFlow\u00A7r.";
						if (returntextline == 3)
							return "\u00A7bFlow\u00A7r prevents \u00A7bCursed Energy\u00A7r regeneration ";
						if (returntextline == 4)
							return "";
						if (returntextline == 5)
							return "";
						if (returntextline == 6)
							return "All \u00A7bFlowable\u00A7r abilities are marked with a flow ";
						if (returntextline == 7)
							return "outline around their icon.";
					} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 19) {
						if (returntextline == 1)
							return "\u00A78Veil\u00A7r: Create a dome around the user, which";
						if (returntextline == 2)
							return "prevents elytras, while also blocking";
						if (returntextline == 3)
							return "natural teleportation.";
						if (returntextline == 4)
							return "";
						if (returntextline == 5)
							return "";
						if (returntextline == 6)
							return "";
						if (returntextline == 7)
							return "";
					}
				}
			}
			// Each Technique branch from here needs both its exact Technique string and Menu
			// Innate, so Menu chooses between the shared tables above and the Technique's own
			// table. LimitLess owns ids 1 to 6. The two tests are joined with &&, so Menu is read
			// only when Technique matches.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
					.equals("LimitLess")
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 1) {
					if (returntextline == 1)
						return "\u00A7bLapse Blue\u00A7r: Converge infinity into a sphere,";
					if (returntextline == 2)
						return "attracting all nearby entitys.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A7dChant\u00A7r: Increase the attraction hitbox.";
					if (returntextline == 5)
						return "\u00A79Flow\u00A7r: Creates an explosion at the end.";
					if (returntextline == 6)
						return "\u00A7lMaximum Output (Hold)\u00A7r: Greatly";
					if (returntextline == 7)
						return "increase the power of \u00A7bLapse Blue\u00A7r.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 2) {
					if (returntextline == 1)
						return "Infinity (Hold): Create an infinity between you,";
					if (returntextline == 2)
						return "and the reset of the world.";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "\u00A79Flow (Hold)\u00A7r: Instead of slowing down entities,";
					if (returntextline == 7)
						return "thrust them away.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 3) {
					if (returntextline == 1)
						return "\u00A7cReversal Red (Hold)\u00A7r: Converge infinity into a";
					if (returntextline == 2)
						return "sphere, then explode it with a massive ";
					if (returntextline == 3)
						return "repulsive force.";
					if (returntextline == 4)
						return "\u00A7dChant\u00A7r: Increase the explosion hitbox.";
					if (returntextline == 5)
						return "\u00A79Flow\u00A7r: Allows for \u00A7cReversal Red \u00A7rto be shot.";
					if (returntextline == 6)
						return "\u00A7lMaximum Output\u00A7r: Greatly increase";
					if (returntextline == 7)
						return "the power of \u00A7cReversal Red.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 4) {
					if (returntextline == 1)
						return "\u00A7dHollow Purple (Hold)\u00A7r: Combine \u00A7cReversal Red \u00A7rand";
					if (returntextline == 2)
						return "\u00A79Lapse Blue\u00A7r, to create imaginary mass.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "\u00A79Flow\u00A7r: Increases the Damage and Hitbox.";
					if (returntextline == 6)
						return "\u00A7lMaximum Output (Hold)\u00A7r: Greatly";
					if (returntextline == 7)
						return "increase the power of \u00A7dHollow Purple\u00A7r. ";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 5) {
					if (returntextline == 1)
						return "\u00A7lMaximum Output\u00A7r: Allows the user to use their";
					if (returntextline == 2)
						return "technique to the fullest.";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 6) {
					if (returntextline == 1)
						return "\u00A7kz\u00A7r\u00A7lInfinite Void\u00A7kz\u00A7r: Overwhelms targets around";
					if (returntextline == 2)
						return "the user, stunning them in place.";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				}
			}
			// The "Shrine" Technique owns ids 26 to 31 in the range under 50. Ids 26 to 29 and 31
			// are repeated for "Vessel" in the branch below.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Shrine")
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 26) {
					if (returntextline == 1)
						return "\u00A77Dismantle\u00A7r: The user sends a ranged";
					if (returntextline == 2)
						return "slashing attack.";
					if (returntextline == 3)
						return "Third ability used for \u00A74World\u00A7r \u00A7cCutting\u00A7r \u00A77Slash\u00A7r.";
					if (returntextline == 4)
						return "\u00A79Flow (Hold)\u00A7r: The user send a barrage of";
					if (returntextline == 5)
						return "ranged slashing attacks.";
					if (returntextline == 6)
						return "\u00A74Malevolent Shrine (Hold)\u00A7r: \u00A77Dismantle\u00A7r ";
					if (returntextline == 7)
						return "attacks each entity near the Domain Expansion.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 27) {
					if (returntextline == 1)
						return "\u00A74Cleave(Hold)\u00A7r: The user cuts down the targets";
					if (returntextline == 2)
						return "directly infront of the caster.";
					if (returntextline == 3)
						return "Secound ability used for \u00A74World\u00A7r \u00A7cCutting\u00A7r \u00A77Slash\u00A7r.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A79Flow (Hold)\u00A7r: \u00A74Cleave\u00A7r now targets";
					if (returntextline == 5)
						return "all entites near the player.";
					if (returntextline == 6)
						return "\u00A74Malevolent Shrine (Hold)\u00A7r: \u00A74Cleave\u00A7r";
					if (returntextline == 7)
						return "attacks each entity near the Domain Expansion.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 28) {
					if (returntextline == 1)
						return "\u00A78Spiderweb\u00A7r: Utilize the \u00A74Cleave\u00A7r in the ";
					if (returntextline == 2)
						return "shape of a spider's web.";
					if (returntextline == 3)
						return "First ability used for \u00A74World\u00A7r \u00A7cCutting\u00A7r \u00A77Slash\u00A7r.";
					if (returntextline == 4)
						return "\u00A7dChant\u00A7r: Increase the hitbox and damage.";
					if (returntextline == 5)
						return "\u00A79Flow\u00A7r: Instead of a spiderweb, the";
					if (returntextline == 6)
						return "ability sends out a ranged attack in the";
					if (returntextline == 7)
						return "from of a net.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 29) {
					if (returntextline == 1)
						return "\u00A76Divine Flame (Hold)\u00A7r: manipulate fire for ";
					if (returntextline == 2)
						return "long-range attack.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "\u00A74Malevolent Shrine (Hold)\u00A7r: Increased hitbox";
					if (returntextline == 7)
						return "and damage.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 30) {
					// Id 30 is listed only in this branch. With Technique Vessel and id 30, the
					// call passes both range tests but matches no Vessel id, so it returns the
					// empty string.
					if (returntextline == 1)
						return "\u00A74Cleave Rush (Hold)\u00A7r: Use \u00A74Cleave\u00A7r to move";
					if (returntextline == 2)
						return "yourself forward while slashing everything";
					if (returntextline == 3)
						return "in the way.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 31) {
					if (returntextline == 1)
						return "\u00A74Malevolent Shrine\u00A7r: Buffs the users abilities ";
					if (returntextline == 2)
						return "while in the Domain Expansion.";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "Sneak: Enclose the domain with a barrier.";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				}
			}
			// WoggieBoggie owns ids 32 to 37. A player with this Technique whose Menu is Melee,
			// Weapon or CE is served by those shared tables instead, because this branch needs
			// Menu Innate.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("WoggieBoggie")
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 32) {
					if (returntextline == 1)
						return "\u00A77Clap\u00A7r: The user swaps position with the ";
					if (returntextline == 2)
						return "target in their view.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A79Flow\u00A7r: Deals damage to the target.";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "\u00A7dChant\u00A7r: Stuns the target.";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 33) {
					if (returntextline == 1)
						return "\u00A7aBlock Clap\u00A7r: Swaps the user with the";
					if (returntextline == 2)
						return "position of the block in the casters view.";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 34) {
					// Ids 34 and 35 carry two lines and one line of text, and every other line
					// returns the empty string.
					if (returntextline == 1)
						return "\u00A78Swap\u00A7r: The user selects two entites that";
					if (returntextline == 2)
						return "will switch positions.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 35) {
					if (returntextline == 1)
						return "Faint Clap: Fake a \u00A77Clap\u00A7r.";
					if (returntextline == 2)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 36) {
					if (returntextline == 1)
						return "\u00A76Pebble Throw\u00A7r: Toss a small pebble, an on entity ";
					if (returntextline == 2)
						return "hti instantly swap your positions with the ";
					if (returntextline == 3)
						return "pebble, doing massive damage.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 37) {
					if (returntextline == 1)
						return "Clap Downslam: Swaps the users position close";
					if (returntextline == 2)
						return "to their target, then performans a downslam,";
					if (returntextline == 3)
						return "which is quickly followed up by swaping back";
					if (returntextline == 3)
						return "to the user's initial location.";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				}
			}
			// PrivatePureLoveTrain owns ids 38 to 43. This Technique name has no spaces, while
			// others such as Puppet Manipulation do, so each test must match the stored value
			// character for character.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
					.equals("PrivatePureLoveTrain")
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 38) {
					if (returntextline == 1)
						return "\u00A76Pachinko Ball\u00A7r: The user shoots a pachniko ball.";
					if (returntextline == 2)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A79Flow\u00A7r: Longer stun time.";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "\u00A7dChant\u00A7r: Deals extra damage to the target.";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 39) {
					if (returntextline == 1)
						return "\u00A76Shutter Doors\u00A7r: Inclose a target in two doors.";
					if (returntextline == 2)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A79Flow\u00A7r: Longer stun time.";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "\u00A7dChant\u00A7r: Deals extra damage to the target.";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 40) {
					if (returntextline == 1)
						return "\u00A72Container Slam\u00A7r: The user summons a container";
					if (returntextline == 2)
						return "at the block their looking at.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "\u00A7dChant\u00A7r: Increased damage and hitbox.";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 41) {
					if (returntextline == 1)
						return "\u00A72Rough Energy Barrage\u00A7r: Send a barrage of";
					if (returntextline == 2)
						return "punches filled with \u00A7bCursed Energy\u00A7r that also ";
					if (returntextline == 3)
						return "push you forward.";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 42) {
					if (returntextline == 1)
						return "\u00A72Energy Punch\u00A7r: Launch youself and create";
					if (returntextline == 2)
						return "a strong punch which crushes your targets ";
					if (returntextline == 3)
						return "infront of you.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 43) {
					if (returntextline == 1)
						return "\u00A7aIdle Death Gamble\u00A7r: Gamble.";
					if (returntextline == 2)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				}
			}
			// Puppet Manipulation owns ids 44 to 49. Id 49 is the last whole id the strict < 50
			// test above admits, so an id of 50 or more added for this Technique would never reach
			// this branch and would have to go in the second block.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
					.equals("Puppet Manipulation")
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 44) {
					if (returntextline == 1)
						return "Transfer\u00A7r: Switch with your tamed Mechamaru.";
					if (returntextline == 2)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "To get a tamed Mechamaru, you need to right ";
					if (returntextline == 5)
						return "click a Mechamaru mech on a block.";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 45) {
					if (returntextline == 1)
						return "\u00A77Ultra Spin\u00A7r: From your hand into a drill like";
					if (returntextline == 2)
						return "shape, using it to destroy anything in your ";
					if (returntextline == 3)
						return "path.";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 46) {
					if (returntextline == 1)
						return "\u00A77Ultra Shield\u00A7r: Form your hand into a shield";
					if (returntextline == 2)
						return "blocking damage while also dealing thorn ";
					if (returntextline == 3)
						return "damage to the aggressor.";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 47) {
					if (returntextline == 1)
						return "\u00A7eBoost On\u00A7r: Jump forwards.";
					if (returntextline == 2)
						return "Recast One: Jump forwards again.";
					if (returntextline == 3)
						return "Recast Two: Downslam into the ground, creating ";
					if (returntextline == 4)
						return "an explosion.";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 48) {
					if (returntextline == 1)
						return "\u00A76Ultra Cannon\u00A7r: Shoot a missle from your hand.";
					if (returntextline == 2)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 49) {
					if (returntextline == 1)
						return "\u00A74Ultimate Cannonr\u00A7r: Charge up a massive missle.";
					if (returntextline == 2)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				}
			}
		}
		// Maximum Output is id 5 in every Technique that has it. Only "LimitLess" describes it in
		// the branch above, so id 5 also comes here for the copies below. Vessel's copies of
		// Shrine's 26 to 29 and 31 are below too, so ids from 26 come here as well.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind >= 26 || (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 5)
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind <= 100) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Vessel")
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 50) {
					if (returntextline == 1)
						return "Takeover\u00A7r: Lets Sukuna take control of you.";
					if (returntextline == 2)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "The more Fingers eaten, the greater the";
					if (returntextline == 6)
						return "chance he will accept your request.";
					if (returntextline == 7)
						return "Needed to use any of the \u00A7cShrine\u00A7r Moves.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 26) {
					// Ids 26 to 29 here repeat the Shrine strings word for word. A wording change
					// has to be made in both branches for the two Techniques to show the same
					// text.
					if (returntextline == 1)
						return "\u00A77Dismantle\u00A7r: The user sends a ranged";
					if (returntextline == 2)
						return "slashing attack.";
					if (returntextline == 3)
						return "Third ability used for \u00A74World\u00A7r \u00A7cCutting\u00A7r \u00A77Slash\u00A7r.";
					if (returntextline == 4)
						return "\u00A79Flow (Hold)\u00A7r: The user send a barrage of";
					if (returntextline == 5)
						return "ranged slashing attacks.";
					if (returntextline == 6)
						return "\u00A74Malevolent Shrine (Hold)\u00A7r: \u00A77Dismantle\u00A7r ";
					if (returntextline == 7)
						return "attacks each entity near the Domain Expansion.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 27) {
					if (returntextline == 1)
						return "\u00A74Cleave(Hold)\u00A7r: The user cuts down the targets";
					if (returntextline == 2)
						return "directly infront of the caster.";
					if (returntextline == 3)
						return "Secound ability used for \u00A74World\u00A7r \u00A7cCutting\u00A7r \u00A77Slash\u00A7r.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A79Flow (Hold)\u00A7r: \u00A74Cleave\u00A7r now targets";
					if (returntextline == 5)
						return "all entites near the player.";
					if (returntextline == 6)
						return "\u00A74Malevolent Shrine (Hold)\u00A7r: \u00A74Cleave\u00A7r";
					if (returntextline == 7)
						return "attacks each entity near the Domain Expansion.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 28) {
					if (returntextline == 1)
						return "\u00A78Spiderweb\u00A7r: Utilize the \u00A74Cleave\u00A7r in the ";
					if (returntextline == 2)
						return "shape of a spider's web.";
					if (returntextline == 3)
						return "First ability used for \u00A74World\u00A7r \u00A7cCutting\u00A7r \u00A77Slash\u00A7r.";
					if (returntextline == 4)
						return "\u00A7dChant\u00A7r: Increase the hitbox and damage.";
					if (returntextline == 5)
						return "\u00A79Flow\u00A7r: Instead of a spiderweb, the";
					if (returntextline == 6)
						return "ability sends out a ranged attack in the";
					if (returntextline == 7)
						return "from of a net.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 29) {
					if (returntextline == 1)
						return "\u00A76Divine Flame (Hold)\u00A7r: manipulate fire for ";
					if (returntextline == 2)
						return "long-range attack.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "\u00A74Malevolent Shrine (Hold)\u00A7r: Increased hitbox";
					if (returntextline == 7)
						return "and damage.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 31) {
					if (returntextline == 1)
						return "\u00A74Malevolent Shrine\u00A7r: Buffs the users abilities ";
					if (returntextline == 2)
						return "while in the Domain Expansion.";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				}
			}
			// The "Cursed Partners" Technique owns ids 51 to 56, and shares id 5 for Maximum Output.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Cursed Partners")
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 51) {
					if (returntextline == 1)
						return "Rika\u00A7r: Summon Rika to your side.";
					if (returntextline == 2)
						return "Recast: Unsummon Rika.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "if the Rika's target has a Cursed Technique,";
					if (returntextline == 7)
						return "the user may copy one of its abilties.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 52) {
					if (returntextline == 1)
						return "Rika Downslam\u00A7r: Rika slams the ground dealing";
					if (returntextline == 2)
						return "massive damage.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 53) {
					if (returntextline == 1)
						return "Copy\u00A7r: Use your copyed ability.";
					if (returntextline == 2)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "To copy an ability, Rika need to hit a target";
					if (returntextline == 7)
						return "that has a Cursed Technique.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 54) {
					if (returntextline == 1)
						return "\u00A7dEnergy Blast\u00A7r: Rika shoots an energy";
					if (returntextline == 2)
						return "blast.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A7dChant\u00A7r: Increase the hitbox and damage.";
					if (returntextline == 5)
						return "\u00A79Flow\u00A7r: Allows you to aim \u00A7dEnergy Blast\u00A7r.";
					if (returntextline == 6)
						return "\u00A7lMaximum Output\u00A7r: Transforms \u00A7dEnergy Blast\u00A7r ";
					if (returntextline == 7)
						return "into \u00A7dPure Love\u00A7r.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 5) {
					// This id 5 text matches the LimitLess, Star Rage and Disaster Flames copies.
					// Each id test here is an exact match, so its place in this if-else chain does
					// not change which text is returned.
					if (returntextline == 1)
						return "\u00A7lMaximum Output\u00A7r: Allows the user to use their";
					if (returntextline == 2)
						return "technique to the fullest.";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 56) {
					// Id 56 fills all seven lines: three for the effect, then Chant, Flow and a
					// two-line Maximum Output note.
					if (returntextline == 1)
						return "\u00A75Authentic Mutual Love\u00A7r: Spawn swords";
					if (returntextline == 2)
						return "on the ground that you can pick up and";
					if (returntextline == 3)
						return "use their moves, they also deal extra damage.";
					if (returntextline == 4)
						return "\u00A7dChant\u00A7r: Extra stun on startup.";
					if (returntextline == 5)
						return "\u00A79Flow\u00A7r: More points during Domain Clashing.";
					if (returntextline == 6)
						return "\u00A7lMaximum Output\u00A7r: Transforms";
					if (returntextline == 7)
						return "\u00A75Authentic Mutual Love\u00A7r into \u00A76Jacob's Ladder\u00A7r.";
				}
			}
			// Heavenly Restriction is split by HRNum: 1 selects ids 57 to 62 here, and 2 selects
			// ids 63 to 68 in the next branch. Any other HRNum reaches neither branch, so every id
			// returns the empty string. For example, HRNum 2 with id 57 skips this branch and
			// finds no 57 in the next one.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
					.equals("Heavenly Restriction")
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).HRNum == 1) {
				// Ids 57 to 62 have descriptions only, with no Chant, Flow or Maximum Output
				// lines. Each uses one to three leading lines and leaves the rest empty.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 57) {
					if (returntextline == 1)
						return "Immense Punch\u00A7r: Punch very hard.";
					if (returntextline == 2)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 58) {
					if (returntextline == 1)
						return "Blood Slices\u00A7r: Cut your target. ";
					if (returntextline == 2)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 59) {
					if (returntextline == 1)
						return "Quick Slash(Hold) : Move at high speeds";
					if (returntextline == 2)
						return "towards a target, then release a combo";
					if (returntextline == 3)
						return "of slices.";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 60) {
					if (returntextline == 1)
						return "Blitz\u00A7r: Dash forward at incredible speed, ";
					if (returntextline == 2)
						return "cutting everything in your way.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 61) {
					if (returntextline == 1)
						return "Backslash Uppercut\u00A7r: Send youself and every";
					if (returntextline == 2)
						return "entity near you into the sky.";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 62) {
					if (returntextline == 1)
						return "Cuts of a Thousand Miles(Hold) \u00A7r: Create";
					if (returntextline == 2)
						return "a storm of cuts, on which the longer you hold ";
					if (returntextline == 3)
						return "it the more damage it does.";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				}
			}
			// The HRNum 2 set repeats the Technique and Menu tests with a different HRNum. At most
			// one of the two Heavenly Restriction branches can pass in a call.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
					.equals("Heavenly Restriction")
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).HRNum == 2) {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 63) {
					if (returntextline == 1)
						return "Leaping Crush\u00A7r: Leap high into the sky,";
					if (returntextline == 2)
						return "then slam into the ground.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 64) {
					if (returntextline == 1)
						return "Killing Slash\u00A7r: Go invisible, and your next";
					if (returntextline == 2)
						return "attack is inpowered.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 65) {
					if (returntextline == 1)
						return "Heavy Endurance(Hold) : Block upcoming ";
					if (returntextline == 2)
						return "attacks using your hands.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 66) {
					if (returntextline == 1)
						return "Surprise Attack\u00A7r: Teleport behind a target";
					if (returntextline == 2)
						return "in your view, impaling them from behind.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 67) {
					if (returntextline == 1)
						return "Slash Run (Hold)\u00A7r: Cut around yourself, while";
					if (returntextline == 2)
						return "also moving forward.";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 68) {
					if (returntextline == 1)
						return "Divine Slashes \u00A7r: Create an instant";
					if (returntextline == 2)
						return "storm of golden cuts.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				}
			}
			// The "Star Rage" Technique owns ids 69 to 74, and shares id 5 for Maximum Output.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Star Rage")
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 69) {
					if (returntextline == 1)
						return "\u00A77Garuda\u00A7r: Summon \u00A77Garuda\u00A7r to your side.";
					if (returntextline == 2)
						return "Recast: Unsummon \u00A77Garuda.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 70) {
					if (returntextline == 1)
						return "\u00A77Garuda Orbit\u00A7r: \u00A77Garuda\u00A7r causes all mobs around";
					if (returntextline == 2)
						return "it to be pulled towards it, then an explosion";
					if (returntextline == 3)
						return "accrues.";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 71) {
					if (returntextline == 1)
						return "\u00A76Saturn\u00A7r: Jump up in the sky, shooting 3 stars.";
					if (returntextline == 2)
						return "";
					if (returntextline == 3)
						return "\u00A7dChant\u00A7r: Stuns all entities nearby.";
					if (returntextline == 4)
						return "\u00A73Flow\u00A7r: Explode the block you are looking at.";
					if (returntextline == 5)
						return "\u00A7lMaximum Output\u00A7r: Summon Saturn, stunning";
					if (returntextline == 6)
						return "and dealing damage to all entites nearby.";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 72) {
					if (returntextline == 1)
						return "\u00A7eJupiter\u00A7r: Send a falling star at the block";
					if (returntextline == 2)
						return "you are looking at";
					if (returntextline == 3)
						return "\u00A7dChant\u00A7r: Pulls, then damages all entites nearby.";
					if (returntextline == 4)
						return "\u00A73Flow\u00A7r: Shoot a massive star.";
					if (returntextline == 5)
						return "\u00A7lMaximum Output\u00A7r: Summon a Black Hole, pulling";
					if (returntextline == 6)
						return "and dealing damage to all entites nearby.";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 5) {
					if (returntextline == 1)
						return "\u00A7lMaximum Output\u00A7r: Allows the user to use their";
					if (returntextline == 2)
						return "technique to the fullest.";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 74) {
					if (returntextline == 1)
						return "\u00A75Event \u00A7dHorizon\u00A7r: Randomly spawn stars";
					if (returntextline == 2)
						return "in your Domain Expansion that attract and ";
					if (returntextline == 3)
						return "deal damage to enemys.";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				}
			}
			// The "Disaster Flames" Technique owns ids 75 to 80, and shares id 5 for Maximum Output.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
					.equals("Disaster Flames")
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 75) {
					if (returntextline == 1)
						return "\u00A78Ember Insects\u00A7r: Send homing Insects towards";
					if (returntextline == 2)
						return "your target.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A7dChant\u00A7r: Spend homing Insects in all directions.";
					if (returntextline == 5)
						return "\u00A73Flow(Hold)\u00A7r: Constantly shoot Insects towards";
					if (returntextline == 6)
						return "your target.";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 76) {
					if (returntextline == 1)
						return "\u00A7cMolten Ground\u00A7r: Melt the ground beneath you.";
					if (returntextline == 2)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A7dChant(Hold)\u00A7r: Create a fire pillar.";
					if (returntextline == 5)
						return "\u00A73Flow(Hold)\u00A7r: Throw magma at your target.";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 77) {
					// Id 77 uses every line from 1 to 5: the effect on 1 and 2, then one line each
					// for Chant, Flow and Maximum Output.
					if (returntextline == 1)
						return "\u00A7cEruption\u00A7r: Summon a \u00A7cFire Pillar\u00A7r in the";
					if (returntextline == 2)
						return "direction your looking at.";
					if (returntextline == 3)
						return "\u00A7dChant\u00A7r: Summon a \u00A7cFire Pillars\u00A7r out of the ground.";
					if (returntextline == 4)
						return "\u00A73Flow\u00A7r: Summon four \u00A7cFire Pillars\u00A7r.";
					if (returntextline == 5)
						return "\u00A7lMaximum Output\u00A7r: Summon a \u00A75Purple \u00A7cFire Pillars\u00A7r.";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 78) {
					if (returntextline == 1)
						return "\u00A74Lava Palm\u00A7r: Grab and burn your enemy.";
					if (returntextline == 2)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A7dFlow\u00A7r: Shoot fire.";
					if (returntextline == 5)
						return "\u00A7lMaximum Output\u00A7r: Summon a magma hand";
					if (returntextline == 6)
						return "from the block in your view.";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 5) {
					if (returntextline == 1)
						return "\u00A7lMaximum Output\u00A7r: Allows the user to use their";
					if (returntextline == 2)
						return "technique to the fullest.";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 80) {
					if (returntextline == 1)
						return "\u00A74Coffin of the Iron Mountain\u00A7r: Spawn";
					if (returntextline == 2)
						return "fire from the ground, dealing damage to";
					if (returntextline == 3)
						return "enemys nearby.";
					if (returntextline == 4)
						return "\u00A73Flow\u00A7r: Set all entites ablaze.";
					if (returntextline == 5)
						return "\u00A7lMaximum Output\u00A7r: \u00A74Coffin of the Iron Mountain\u00A7r ";
					if (returntextline == 6)
						return "transforms into \u00A74Maximum Meteor\u00A7r.";
					if (returntextline == 7)
						return "";
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
					.equals("Soul Shrine")
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 81) {
					if (returntextline == 1)
						return "\u00A7bSoul Punch\u00A7r: Charge up a powerfull";
					if (returntextline == 2)
						return "punch.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "\u00A78Domain Expansion\u00A7r: Turns into a powerfull";
					if (returntextline == 7)
						return "blackflash.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 82) {
					if (returntextline == 1)
						return "\u00A78Dismantling Scissors\u00A7r: Cut the soul";
					if (returntextline == 2)
						return "of your enemys infront of you.";
					if (returntextline == 3)
						return "\u00A7dChant\u00A7r: Send a powerfull cut that";
					if (returntextline == 4)
						return "travels throught air.";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "\u00A78Domain Expansion\u00A7r: Sure-Hit effect.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 83) {
					if (returntextline == 1)
						return "\u00A78Severed \u00A7rSoul (Hold)\u00A7r: Grab your enemy,";
					if (returntextline == 2)
						return "then punch their soul.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A73Flow (Hold)\u00A7r: Send a barrage of";
					if (returntextline == 5)
						return "soul cutting punches.";
					if (returntextline == 6)
						return "\u00A78Domain Expansion (Hold)\u00A7r: Sure-Hit effect.";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 84) {
					if (returntextline == 1)
						return "\u00A77Surprise \u00A7cCut\u00A7r: Teleport behind your";
					if (returntextline == 2)
						return "last hit target, during massive soul damage.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "\u00A7dChant\u00A7r: \u00A74Black Flash\u00A7r your target.";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 85) {
					if (returntextline == 1)
						return "\u00A74Murderous \u00A7cIntent\u00A7r: Buffs the users attacks.";
					if (returntextline == 2)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 86) {
					if (returntextline == 1)
						return "\u00A78Domain Expansion\u00A7r: ...";
					if (returntextline == 2)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				}
			}
			// Blood Manipulation owns ids 87 to 92. Ids 88, 89 and 92 use their last two rows for
			// a Flowing Red Scale note, the move that id 91 describes.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
					.equals("Blood Manipulation")
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 87) {
					// Id 87 uses all seven lines: the effect on 1 and 2, Chant on 4 and 5, and
					// Flow on 6 and 7.
					if (returntextline == 1)
						return "\u00A74Blood Meteorite\u00A7r: Shoot a compressed ball of ";
					if (returntextline == 2)
						return "blood.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A7dChant\u00A7r: Causes \u00A74Blood Meteorite\u00A7r to start homing";
					if (returntextline == 5)
						return "on your target.";
					if (returntextline == 6)
						return "\u00A73Flow\u00A7r: Shoot a great number of \u00A74Blood Meteorites\u00A7r";
					if (returntextline == 7)
						return "at the cost of inaccuracy.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 88) {
					if (returntextline == 1)
						return "\u00A7cSlicing Exorcism\u00A7r: Create a living";
					if (returntextline == 2)
						return "blood worm, that sends flying blood at";
					if (returntextline == 3)
						return "every entity nearby.";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "\u00A73Flow\u00A7r: Create two \u00A7cSlicing Exorcisms\u00A7.";
					if (returntextline == 6)
						return "\u00A7cFlowing Red Scale\u00A7r: Create a saw of blood";
					if (returntextline == 7)
						return "that deals massive damage to nearby targets.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 89) {
					if (returntextline == 1)
						return "\u00A74Supernova\u00A7r: Shoot multiple blood bubbles.";
					if (returntextline == 2)
						return "Recast: Explode every near blood bubble.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A73Flow (Hold)\u00A7r: Send a barrage of";
					if (returntextline == 5)
						return "blood bubbles around the user.";
					if (returntextline == 6)
						return "\u00A7cFlowing Red Scale\u00A7r: Summon";
					if (returntextline == 7)
						return "rain made of blood.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 90) {
					if (returntextline == 1)
						return "\u00A7cConvergence\u00A7r: Consentrate your";
					if (returntextline == 2)
						return "blood, buffing your attacks.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 91) {
					if (returntextline == 1)
						return "\u00A7cFlowing Red Scale\u00A7r: Allows the user to use";
					if (returntextline == 2)
						return "their technique to the fullest.";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 92) {
					if (returntextline == 1)
						return "\u00A74Piercing Blood (Hold)\u00A7r: Shoot compressed blood";
					if (returntextline == 2)
						return "in a straight line.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A73Flow (Hold)\u00A7r: Increase hitbox and damage.";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "\u00A7cFlowing Red Scale (Hold)\u00A7r: Increase";
					if (returntextline == 7)
						return "hitbox and damage.";
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 93) {
				if (returntextline == 1)
					return "\u00A74Crimson Blood\u00A7r: Bind the target you are looking";
				if (returntextline == 2)
					return "at with blood.";
				if (returntextline == 3)
					return "";
				if (returntextline == 4)
					return "";
				if (returntextline == 5)
					return "";
				if (returntextline == 6)
					return "";
				if (returntextline == 7)
					return "";
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 94) {
				// Id 94 follows the same rule as id 93. It is the else arm of the id 93 test, so
				// at most one of the two answers in a call.
				if (returntextline == 1)
					return "Cursed Inventory\u00A7r: Open the inventory of your";
				if (returntextline == 2)
					return "Inventory Curse.";
				if (returntextline == 3)
					return "";
				if (returntextline == 4)
					return "";
				if (returntextline == 5)
					return "";
				if (returntextline == 6)
					return "";
				if (returntextline == 7)
					return "";
			}
			// Calamitous Shrine owns ids 95 to 100, the top of the second block's range. Because
			// of the <= 100 bound, an id 101 added here would never be reached.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
					.equals("Calamitous Shrine")
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 95) {
					if (returntextline == 1)
						return "\u00A78120% Dismantle\u00A7r: The user sends a ranged";
					if (returntextline == 2)
						return "slashing attack.";
					if (returntextline == 3)
						return "\u00A7dChant\u00A7r: Do a flip while sending a \u00A78Dismantle\u00A7r.";
					if (returntextline == 4)
						return "\u00A79Flow (Hold)\u00A7r: The user send a barrage of";
					if (returntextline == 5)
						return "ranged slashing attacks.";
					if (returntextline == 6)
						return "\u00A79Flow\u00A7r&\u00A7dChant\u00A7r: Create a growing ";
					if (returntextline == 7)
						return "\u00A7dChant Mastery\u00A7r: Unleash a \u00A74World\u00A7r \u00A7cCutting\u00A7r \u00A77Slash\u00A7r.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 96) {
					if (returntextline == 1)
						return "\u00A77Maximum Cleave(Hold)\u00A7r: The user cuts down ";
					if (returntextline == 2)
						return "every around themself.";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A79Flow (Hold)\u00A7r: \u00A74Cleave\u00A7r has a greater";
					if (returntextline == 5)
						return "range.";
					if (returntextline == 6)
						return "\u00A7dChant Mastery(Hold)\u00A7r: Release the full potential";
					if (returntextline == 7)
						return "of \u00A74Cleave\u00A7r. ";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 97) {
					if (returntextline == 1)
						return "\u00A7fEnhanced Spiderweb\u00A7r: Utilize the \u00A74Cleave\u00A7r ";
					if (returntextline == 2)
						return "in the shape of a spider's web.";
					if (returntextline == 3)
						return "\u00A79Flow\u00A7r: Instead of a spiderweb, the";
					if (returntextline == 4)
						return "ability sends out a ranged attack in the";
					if (returntextline == 5)
						return "from of a net.";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "\u00A7dChant Mastery\u00A7r: Unleash a \u00A74World\u00A7r \u00A7cCutting\u00A7r \u00A7nNet\u00A7r.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 98) {
					if (returntextline == 1)
						return "\u00A76True Divine Flame, Open. (Hold)\u00A7r: manipulate";
					if (returntextline == 2)
						return "fire for an extreme long-range attack.";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "\u00A79Flow (Hold)\u00A7r: Increase the power of \u00A76Divine ";
					if (returntextline == 5)
						return "\u00A76Flame\u00A7r.";
					if (returntextline == 6)
						return "\u00A7dChant Mastery(Hold)\u00A7r: Transforms into";
					if (returntextline == 7)
						return "\u00A76Furnace, Open.";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 99) {
					if (returntextline == 1)
						return "\u00A7dChant Mastery\u00A7r: Unleash the maximum amount";
					if (returntextline == 2)
						return "of power from your technique.";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 100) {
					if (returntextline == 1)
						return "\u00A77Incomplete \u00A74Malevolent Shrine\u00A7r: Annihilate every";
					if (returntextline == 2)
						return "around the Domain Expansion.";
					if (returntextline == 3)
						return "";
					if (returntextline == 3)
						return "";
					if (returntextline == 4)
						return "";
					if (returntextline == 5)
						return "";
					if (returntextline == 6)
						return "";
					if (returntextline == 7)
						return "";
				}
			}
		}
		// Reached whenever no branch returned: an id or text line not listed for the current Menu
		// and Technique, an id outside 1 to 100, or a combination blocked by a Menu, Technique or
		// HRNum test. Example with Menu Weapon and id 8: the call passes the first range test,
		// matches no Weapon id and no Technique branch, skips the second block because 8 is
		// neither 5 nor at least 26, and ends here.
		return "";
	}
}
