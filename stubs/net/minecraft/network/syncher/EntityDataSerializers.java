// Stand-in for Minecraft's EntityDataSerializers: not the real game.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	/** INT, FLOAT, STRING, BOOLEAN */
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {
	};
	public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>() {
	};
	public static final EntityDataSerializer<String> f_135030_ = new EntityDataSerializer<>() {
	};
	public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {
	};
}
