/*
 * Maps a binding vow number from 1 to 5 onto its description, coloured with section-sign
 * formatting codes. Each check is exact double equality, so 2.0 matches the second vow while 2.5
 * falls through.
 */
package zenmevio.procedures;

public class ReturnBindingVowTextProcedure {
	public static String execute(double bindingvownum) {
		if (bindingvownum == 1) {
			return "\u00a7eOvertime\u00a7r | During the day your \u00a7bCursed Energy\u00a7r is capped at 80% while during the night its increased to 130%.";
		}
		if (bindingvownum == 2) {
			return "\u00a7dSupreme Chanting\u00a7r | Causes \u00a7dChant\u00a7r to become toggleable, at the cost of 1 \u00a74Focus\u00a7r point per activation.";
		}
		if (bindingvownum == 3) {
			return "\u00a74Haphazard Flashes\u00a7r | Causes \u00a74Black Flash\u00a7r to only be activated randomly.";
		}
		if (bindingvownum == 4) {
			return "\u00a7bComplex Domain\u00a7r | Massively improves \u00a7bSimple Domain\u00a7r at a high \u00a7bCursed Energy\u00a7r drain.";
		}
		if (bindingvownum == 5) {
			return "\u00a7dTechnique \u00a7cSacrifice\u00a7r | At the cost of your own technique, gain another one.";
		}
		// Any other number, such as 0 or 6, gives an empty string.
		return "";
	}
}
