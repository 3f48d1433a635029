/*
 * Turns the key code bound to QUICK_ABILITY_2 into GLFW's printable key name, giving an empty
 * string when it is unbound, has no scancode or has no name.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModKeyMappings;

public class ReturnAbilityKeybind9Procedure {
	public static String execute() {
		int key = ZenmevioModKeyMappings.QUICK_ABILITY_2.getKey().m_84873_();
		if (key == org.lwjgl.glfw.GLFW.GLFW_KEY_UNKNOWN)
			return "";
		int glfwCode = org.lwjgl.glfw.GLFW.glfwGetKeyScancode(key);
		if (glfwCode == 0)
			return "";
		String keyName = org.lwjgl.glfw.GLFW.glfwGetKeyName(key, glfwCode);
		if (keyName == null)
			return "";
		return keyName;
	}
}
