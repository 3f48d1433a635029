/*
 * Shows a fixed 176 by 166 container panel with the cursed_accessories background, a title line
 * and the player inventory label. It adds no buttons and sends no messages.
 */
package zenmevio.client.gui;

import zenmevio.world.inventory.CursedAccessoriesMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Simple client Screen for the Cursed Accessories UI.
 */
public class CursedAccessoriesScreen extends AbstractContainerScreen<CursedAccessoriesMenu> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("zenmevio", "textures/screens/cursed_accessories.png");

    public CursedAccessoriesScreen(CursedAccessoriesMenu container, Inventory inv, Component title) {
        super(container, inv, title);
        // These sizes let the base class centre the panel; the background blit and the inventory
        // label position both read them.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTicks);
        this.m_280072_(graphics, mouseX, mouseY);
    }

    /**
     * Positions here are relative to the panel origin. The inventory label's y works out to 166 -
     * 96 + 2 = 72.
     */
    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Title
        guiGraphics.m_280488_(this.f_96547_, "Cursed Accessories", 10, 10, 0xFFFFFF);
        // Inventory label
        guiGraphics.m_280430_(this.f_96547_, this.f_169604_,
                8, this.f_97727_ - 96 + 2, 0xAAAAAA);
    }

    /**
     * The panel size is passed as both the region size and the texture size, so the whole texture
     * is mapped once over the 176 by 166 panel.
     */
    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTicks, int x, int y) {
        // Draw background texture
        graphics.m_280163_(TEXTURE, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
    }
}
