/*
 * Returns ABILITY_5's bound key as a printable GLFW name, or an empty string.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModKeyMappings;

import org.lwjgl.glfw.GLFW;

public class ReturnAbilityKeybind5Procedure {
	public static String execute() {
		int intKey = ZenmevioModKeyMappings.ABILITY_5.getKey().m_84873_();
		if (intKey == -1)
			return "";
		// The scancode is platform-specific, and a value of 0 yields empty.
		int keyScancode = GLFW.glfwGetKeyScancode(intKey);
		if (keyScancode == 0)
			return "";
		String sKey = GLFW.glfwGetKeyName(intKey, keyScancode);
		return (sKey != null ? sKey : "");
	}
}
