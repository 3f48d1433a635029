/*
 * Makes a raised shield fail against one custom damage type: the hit goes through and the shield
 * is put on cooldown.
 */
package zenmevio;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * onShieldBlock is an instance method, so it fires only when an instance of this class is
 * registered on the event bus.
 */
public class ShieldHandler {
    private static final ResourceKey<DamageType> INNATE_DAMAGE = ResourceKey.m_135785_(Registries.f_268580_,
            new ResourceLocation("zenmevio:innate"));

    @SubscribeEvent // Listen for the shield block detection
    public void onShieldBlock(ShieldBlockEvent event) {
        if (event.getEntity() instanceof Player player) {
            // Only the item currently in use is checked, not a shield that is merely held.
            ItemStack activeItem = player.m_21211_();

            if (activeItem.m_150930_(Items.f_42740_)) { // Check if it's a shield
                // For this damage type the event is cancelled, so the shield does not block and
                // the damage goes through, and the item is put on a 200-tick cooldown.
                if (event.getDamageSource().m_276093_(INNATE_DAMAGE)) { // Check for custom damage type
                    player.m_36335_().m_41524_(Items.f_42740_, 200); // Make the shield unusable for 10 seconds [20
                                                                     // ticks per second]
                    event.setCanceled(true);

                    player.m_5810_();
                }
            }
        }
    }
}
