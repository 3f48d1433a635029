// Stand-in for Minecraft's CommandSource: not the real game.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	/** NULL: a source that hears nothing */
	CommandSource f_80164_ = new CommandSource() {
		public void m_213846_(Component message) {
		}

		public boolean m_6999_() {
			return false;
		}

		public boolean m_7028_() {
			return false;
		}

		public boolean m_6102_() {
			return false;
		}
	};
	CommandSource NULL = f_80164_;

	/** sendSystemMessage */
	void m_213846_(Component message);

	/** acceptsSuccess, acceptsFailure, shouldInformAdmins */
	boolean m_6999_();

	boolean m_7028_();

	boolean m_6102_();
}
