package zenmevio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TransfiguredSoulItem extends Item {
    /**
     * Stacks to 64 with uncommon rarity.
     */
    public TransfiguredSoulItem() {
        super(new Item.Properties().m_41487_((int) (64)).m_41497_(Rarity.UNCOMMON));
    }
}
