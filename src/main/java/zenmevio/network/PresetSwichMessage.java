package zenmevio.network;

import zenmevio.ZenmevioMod;
import zenmevio.procedures.Presetswich1Procedure;
import zenmevio.procedures.SetPreset1FalseProcedure;
import zenmevio.procedures.SetPreset2TrueProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/** Preset switch key (K): a press flips PresetSwich between the two ability presets. */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PresetSwichMessage {
	/**
	 * Both ints travel in this order; the buffer constructor must read type before pressedms.
	 */
	int type, pressedms;

	public PresetSwichMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public PresetSwichMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(PresetSwichMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(PresetSwichMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The preset is switched on the server thread, not the network thread.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Called on the server by the handler and on the client by the key mapping itself: type 0 is
	 * a press, type 1 a release with pressedms the milliseconds the key was held.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Ignores presses from players whose block position is not loaded.
		if (!world.m_46805_(entity.m_20183_()))
			return;
		// Only a press flips the preset; a release (type 1) is dropped, so one press and release
		// switch once.
		if (type == 0) {
			// Presetswich1 is true while the first preset is active: switch to the second one,
			// otherwise back to the first.
			if (Presetswich1Procedure.execute(entity)) {
				// These are the procedures behind menu buttons 11 and 12, so the key and the menu
				// leave PresetSwich in the same two states.
				SetPreset2TrueProcedure.execute(entity);
			} else {
				SetPreset1FalseProcedure.execute(entity);
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZenmevioMod.addNetworkMessage(PresetSwichMessage.class, PresetSwichMessage::buffer, PresetSwichMessage::new, PresetSwichMessage::handler);
	}
}
