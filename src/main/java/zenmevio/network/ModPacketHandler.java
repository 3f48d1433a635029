/*
 * Creates the mod's SimpleChannel when the class loads and registers DashPacket and RollPacket on
 * it during common setup, giving each an id taken from a shared counter in call order.
 */
package zenmevio.network;

import zenmevio.DashPacket;
import zenmevio.RollPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModPacketHandler {
    /**
     * Client and server each accept a peer only if it reports exactly this string, so changing it
     * breaks connection with peers still using "1".
     */
    public static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("zenmevio", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals);

    /**
     * Shared across all registrations; it is never reset, so each call to nextID consumes an id.
     */
    private static int packetId = 0;

    /**
     * Post-increment returns the current value and then advances, so the first call gets 0 and the
     * second 1.
     */
    public static int nextID() {
        return packetId++;
    }

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        // DashPacket is registered first and gets id 0, and RollPacket gets 1; reordering these
        // calls changes the ids, and both sides must register in the same order.
        CHANNEL.registerMessage(nextID(), DashPacket.class, DashPacket::encode, DashPacket::decode,
                DashPacket::handle);
        CHANNEL.registerMessage(nextID(), RollPacket.class, RollPacket::encode, RollPacket::decode,
                RollPacket::handle);
    }
}
