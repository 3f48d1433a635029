/*
 * Defines a plain item whose properties are built with 16 and Rarity.RARE, adding no behaviour.
 */
package zenmevio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ReluctantSorcererClothItem extends Item {
    public ReluctantSorcererClothItem() {
        super(new Item.Properties().m_41487_((int) (16)).m_41497_(Rarity.RARE));
    }
}
