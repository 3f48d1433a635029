// Stand-in for Minecraft's FluidState: not the real game. The stand-in has no fluids.
package net.minecraft.world.level.material;

public class FluidState {
	public static final FluidState EMPTY = new FluidState();

	/** isEmpty */
	public boolean m_76178_() {
		return true;
	}

	public boolean isEmpty() {
		return m_76178_();
	}
}
