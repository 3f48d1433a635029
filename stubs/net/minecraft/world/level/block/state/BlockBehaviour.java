// Stand-in for Minecraft's BlockBehaviour: not the real game.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	@FunctionalInterface
	public interface StatePredicate {
		boolean m_61035_(BlockState state, net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos);
	}

	public static class Properties {
		public float destroyTime;
		public boolean air;
		public boolean noCollission;

		/** of */
		public static Properties m_284310_() {
			return new Properties();
		}

		/** strength(destroyTime, explosionResistance) */
		public Properties m_60913_(float destroyTime, float resistance) {
			// The explosion resistance is dropped here; Minecraft stores it.
			this.destroyTime = destroyTime;
			return this;
		}

		/** air */
		public Properties m_280170_() {
			air = true;
			return this;
		}

		/** sound */
		public Properties m_60918_(net.minecraft.world.level.block.SoundType sound) {
			return this;
		}

		/** strength(value) */
		public Properties m_60978_(float value) {
			return m_60913_(value, value);
		}

		/** noCollission */
		public Properties m_60910_() {
			noCollission = true;
			return this;
		}

		/** noOcclusion, noLootTable */
		public Properties m_60955_() {
			return this;
		}

		public Properties m_60988_() {
			return this;
		}

		/** lightLevel */
		public Properties m_60953_(java.util.function.ToIntFunction<BlockState> light) {
			// The function is ignored here; Minecraft uses it for the state's light emission.
			return this;
		}

		/** isRedstoneConductor */
		public Properties m_60971_(StatePredicate predicate) {
			return this;
		}
	}
}
