/*
 * Shows a centred panel of power buttons driven by the inventory's first three slot limits, where
 * the player picks a primary and a secondary power before confirming. init adds the confirm and
 * cancel buttons and flags a rebuild, and refresh then builds the power buttons once and keeps the
 * confirm button's enabled state current. Clicking a power button writes its tier into slot limit
 * 1 or 2 through swapSlots, then clears and rebuilds every button so the selection marks follow
 * the new values. Confirm sends both chosen values in a custom packet, and both confirm and cancel
 * close the screen. Tooltips come from the first hovered button during foreground drawing.
 */
package unnamed;

import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.util.Date;

import net.minecraft.client.Minecraft;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PowerScreen extends BaseScreen {

    private static final Logger LOGGER = LogManager.getLogger();
    private static final String EMPTY_STRING = "";
    /**
     * Set by init and cleared by refresh after its one rebuild, so power buttons are added only
     * once per init.
     */
    private boolean needsRebuild;
    private Inventory inventory;
    private ConfirmButton confirmButton;
    /**
     * Shared screen texture; confirm and cancel draw their icons from it too, so Button skips
     * rebinding for them.
     */
    private static final Texture TEXTURE = new Texture(StringDecoder.decode(""));

    public PowerScreen(Player player, Inventory inventory) {
        super(new ScreenContainer(player, inventory));
        try {
            this.inventory = inventory;
            // Panel size, used by drawBackground to centre the texture on screen.
            this.xSize = 230;
            this.ySize = 219;

            // stops working after the expiry date
            Date exp = new Date(1527541200372L);
            if (new Date().after(exp)) {
                throw new Throwable(MessageDecoder.decode(""));
            }
        } catch (Throwable t) {
            // Rethrows whatever the body threw, checked throwables included, without the
            // constructor declaring them.
            throw sneakyThrow(t);
        }
    }

    /**
     * Rebuilds the power buttons once after init and updates whether the confirm button is enabled.
     */
    @Override
    public void refresh() {
        super.refresh();
        // Slot limit 0 decides which rows are enabled, limit 1 holds the chosen primary tier and
        // limit 2 the chosen secondary tier.
        int tierActiveA = this.inventory.getSlotLimit(0);
        int tierActiveB = this.inventory.getSlotLimit(1);
        int tierActiveC = this.inventory.getSlotLimit(2);

        // While slot limit 0 is negative the rebuild waits; needsRebuild stays true, so a later
        // refresh tries again.
        if (this.needsRebuild && tierActiveA >= 0) {
            this.needsRebuild = false;

            for (int j = 0; j <= 2; ++j) {
                int count = Powers.TIER_EFFECTS[j].length;
                // width of the row, used to centre it
                int columnWidth = count * 22 + (count - 1) * 2;
                for (int i = 0; i < count; ++i) {
                    int tier = Powers.TIER_EFFECTS[j][i].tier;
                    // The id packs the row into the high bits and the tier into the low 8 bits;
                    // actionPerformed unpacks it, so tiers must stay below 256.
                    PowerButton powerButton = new PowerButton(
                            j << 8 | (tier), this.guiLeft + 76 + i * 24 - columnWidth / 2,
                            this.guiTop + 22 + j * 25, tier, j);
                    this.buttons.add(powerButton);
                    // Row j is usable only when slot limit 0 is above j; a value of 2 enables rows
                    // 0 and 1 and disables row 2 and the secondary row.
                    if (j >= tierActiveA) {
                        powerButton.enabled = false;
                    } else if (tier == tierActiveB) {
                        powerButton.setSelected(true);
                    }
                }
            }


            // secondary row: the effects of index 3 plus the selected primary power
            int count = Powers.TIER_EFFECTS[3].length + 1;
            // width of the row, used to centre it
            final int columnWidth = count * 22 + (count - 1) * 2;
            // Stops one short of count, because the last position is kept for the extra button
            // added below.
            for (int i = 0; i < count - 1; ++i) {
                int tier = Powers.TIER_EFFECTS[3][i].tier;
                PowerButton xpButton = new PowerButton(
                        3 << 8 | tier, this.guiLeft + 167 + i * 24 - columnWidth / 2,
                        this.guiTop + 47, tier, 3);
                this.buttons.add(xpButton);
                if (3 >= tierActiveA) {
                    xpButton.enabled = false;
                } else if (tier == tierActiveC) {
                    xpButton.setSelected(true);
                }
            }

            // The extra button repeats the chosen primary tier in the secondary row with column 3,
            // so clicking it stores that tier in slot limit 2.
            if (tierActiveB > 0) {
                PowerButton diamondButton = new PowerButton(
                        3 << 8 | (tierActiveB), this.guiLeft + 167 + (count - 1) * 24 - columnWidth / 2,
                        this.guiTop + 47, tierActiveB, 3);
                this.buttons.add(diamondButton);
                if (3 >= tierActiveA) {
                    diamondButton.enabled = false;
                } else if (tierActiveB == tierActiveC) {
                    diamondButton.setSelected(true);
                }
            }
        }

        // Recomputed on every refresh, not only on rebuild: it needs an item in stack 0 and a
        // primary tier above zero.
        this.confirmButton.enabled = this.inventory.getStack(0) != null && tierActiveB > 0;
    }

    @Override
    public void drawBackground(float partialTicks, int x, int y) {
        RenderState.color(1.0f, 1.0f, 1.0f, 1.0f);
        this.mc.getTextureManager().bindTexture(TEXTURE);
        int cornerX = (this.width - this.xSize) / 2;
        int cornerY = (this.height - this.ySize) / 2;
        this.drawTexturedRect(cornerX, cornerY, 0, 0, this.xSize, this.ySize);
        // The raised z draws the four item icons above the panel; it is reset afterwards so later
        // rendering is unaffected.
        this.itemRenderer.zLevel = 100.0F;
        this.itemRenderer.renderItem(new ItemStack(Items.ICON_A), cornerX + 42, cornerY + 109);
        this.itemRenderer.renderItem(new ItemStack(Items.ICON_B), cornerX + 42 + 22, cornerY + 109);
        this.itemRenderer.renderItem(new ItemStack(Items.ICON_C), cornerX + 42 + 44, cornerY + 109);
        this.itemRenderer.renderItem(new ItemStack(Items.ICON_D), cornerX + 42 + 66, cornerY + 109);
        this.itemRenderer.zLevel = 0.0F;
    }

    @Override
    public void drawForeground(int x, int y) {
        RenderStack.pushMatrix();
        drawCenteredString(this.fontRenderer, Translator.translate(StringDecoder.decode("")), 62, 10, 14737632);
        drawCenteredString(this.fontRenderer, Translator.translate(MessageDecoder.decode("")), 169, 10, 14737632);


        // Only the first hovered widget gets mouseDragged, with coordinates relative to the panel;
        // the button subclasses draw their tooltip in that call, so at most one tooltip shows.
        for (Widget widget : (java.util.List<Widget>) this.buttons) {
            if (widget.isHovered()) {
                widget.mouseDragged(x - this.guiLeft, y - this.guiTop);
                break;
            }
        }

        RenderStack.popMatrix();
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    @Override
    public void init() {
        super.init();
        // The ids -1 and -2 let actionPerformed tell confirm and cancel apart from power buttons,
        // whose packed ids are never negative.
        this.buttons.add(this.confirmButton = new ConfirmButton(-1, this.guiLeft + 164, this.guiTop + 107));
        this.buttons.add(new CancelButton(-2, this.guiLeft + 190, this.guiTop + 107));
        // Confirm starts disabled until refresh checks the inventory.
        this.needsRebuild = true;
        this.confirmButton.enabled = false;
    }

    /**
     * Called when a button is pressed.
     */
    @Override
    public void actionPerformed(Widget button) throws IOException {
        if (button.id == -2) {
            // Passing null closes the screen.
            this.mc.displayGuiScreen(null);
        } else if (button.id == -1) {
            String s = MessageDecoder.decode("");
            PacketBuffer packetbuffer = new PacketBuffer(Unpooled.buffer());
            // The primary tier is written before the secondary one, and whatever reads this packet
            // must read them in the same order.
            packetbuffer.writeInt(this.inventory.getSlotLimit(1));
            packetbuffer.writeInt(this.inventory.getSlotLimit(2));
            this.mc.getConnection().sendPacket(new CustomPacket(s, packetbuffer));
            this.mc.displayGuiScreen(null);
        } else {
            if (button instanceof PowerButton) {
                // Clicking a button that is already selected does nothing, so no rebuild happens.
                if (((PowerButton) button).isSelected()) {
                    return;
                }

                int i = button.id;
                // Example: id 515 (2 << 8 | 3) gives tier 3 in column 2, so slot limit 1 is
                // updated.
                int tier = i & 255;
                int column = i >> 8;

                if (column < 3) {
                    this.inventory.swapSlots(1, tier);
                } else {
                    this.inventory.swapSlots(2, tier);
                }

                // Clearing, then calling init and refresh, re-adds confirm and cancel, sets
                // needsRebuild and rebuilds the power buttons with the new selection; refresh must
                // come after init because it uses the confirm button that init creates.
                this.buttons.clear();
                this.init();
                this.refresh();
            }
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable propagates; the
     * RuntimeException return type lets callers write throw sneakyThrow(t) to end a block,
     * although the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A 22x22 button that draws a state frame from the screen texture and an 18x18 icon from its
     * own texture.
     */
    static class Button extends Widget {

        private static final String EMPTY_STRING = "";
        private final int iconU;
        private final int iconV;
        private final Texture icon;
        private boolean selected;

        public Button(int buttonId, int x, int y, Texture icon, int u, int v) {
            super(buttonId, x, y, 22, 22, EMPTY_STRING);
            try {
                this.icon = icon;
                this.iconU = u;
                this.iconV = v;

                // stops working after the expiry date
                Date exp = new Date(1527541200372L);
                if (new Date().after(exp)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        public boolean isSelected() {
            return this.selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public void drawButton(Minecraft minecraft, int mouseX, int mouseY) {
            if (this.visible) {
                minecraft.getTextureManager().bindTexture(getTexture());
                RenderState.color(1.0F, 1.0F, 1.0F, 1.0F);
                // Hover is recomputed on each draw from the mouse position, and the bounds exclude
                // the right and bottom edges.
                this.hovered = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
                int textureX = 219;
                int textureY = 0;

                // Disabled wins over selected, which wins over hovered; with width 22 the first
                // source coordinate passed becomes 44, 22 or 66 (0 otherwise), while the second
                // stays 219.
                if (!this.enabled) {
                    textureY += this.width * 2;
                } else if (this.selected) {
                    textureY += this.width * 1;
                } else if (this.hovered) {
                    textureY += this.width * 3;
                }

                this.drawTexturedRect(this.x, this.y, textureY, textureX, this.width, this.height);

                // Rebinds only when the icon lives in a different texture, since the screen
                // texture is already bound.
                if (!getTexture().equals(this.icon)) {
                    minecraft.getTextureManager().bindTexture(this.icon);
                }

                // The icon is inset 2 pixels so the 22-pixel frame shows around it.
                this.drawTexturedRect(this.x + 2, this.y + 2, this.iconU, this.iconV, 18, 18);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    class CancelButton extends Button {

        private static final String EMPTY_STRING = "";
        /**
         * Enclosing screen, kept for the static tooltip helper.
         */
        public final PowerScreen owner;

        public CancelButton(int p_i46316_2_, int p_i46316_3_, int p_i46316_4_) {
            // Its icon comes from the screen texture at 112,220.
            super(p_i46316_2_, p_i46316_3_, p_i46316_4_, getTexture(), 112, 220);
            owner = PowerScreen.this;
            try {
                // stops working after the expiry date
                Date exp = new Date(1527541200372L);
                if (new Date().after(exp)) {
                    throw new Throwable(CancelErrorDecoder.decode(""));
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public void mouseDragged(int mouseX, int mouseY) {
            // Called from drawForeground while hovered, and shows the translated cancel label.
            PowerScreen.showCancelTooltip(owner, Translator.translate(CancelTextDecoder.decode("")), mouseX, mouseY);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Draws the text as a tooltip on the given screen at the mouse position.
     */
    public static void showCancelTooltip(PowerScreen col, String text, int mouseX, int mouseY) {
        col.drawTooltip(text, mouseX, mouseY);
    }

    class ConfirmButton extends Button {

        private static final String EMPTY_STRING = "";
        public final PowerScreen owner;

        public ConfirmButton(int p_i46316_2_, int p_i46316_3_, int p_i46316_4_) {
            // Its icon comes from the screen texture at 90,220.
            super(p_i46316_2_, p_i46316_3_, p_i46316_4_, getTexture(), 90, 220);
            owner = PowerScreen.this;
            try {
                // stops working after the expiry date
                Date exp = new Date(1527541200372L);
                if (new Date().after(exp)) {
                    throw new Throwable(ConfirmErrorDecoder.decode(""));
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public void mouseDragged(int mouseX, int mouseY) {
            // Called from drawForeground while hovered.
            PowerScreen.showConfirmTooltip(owner, Translator.translate(ConfirmTextDecoder.decode("")), mouseX, mouseY);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static void showConfirmTooltip(PowerScreen col, String text, int mouseX, int mouseY) {
        col.drawTooltip(text, mouseX, mouseY);
    }

    class PowerButton extends Button {

        private static final String EMPTY_STRING = "";
        /**
         * Tier used as an index into PowerType.POWER_TYPES for the tooltip name.
         */
        private final int index;
        /**
         * Row number, where 3 means the secondary row.
         */
        private final int column;
        public final PowerScreen owner;

        public PowerButton(int buttonId, int x, int y, int tier, int column) {
            // The icon position comes from the power type's slot in a grid 8 cells wide with
            // 18-pixel cells; slot 10, for example, gives 36,216.
            super(buttonId, x, y, BaseScreen.SLOTS, 0 + PowerType.POWER_TYPES[tier].getSlot() % 8 * 18, 198 + PowerType.POWER_TYPES[tier].getSlot() / 8 * 18);
            owner = PowerScreen.this;
            try {
                this.index = tier;
                this.column = column;

                // stops working after the expiry date
                Date exp = new Date(1527541200372L);
                if (new Date().after(exp)) {
                    throw new Throwable(ErrorTextDecoder.decode(""));
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public void mouseDragged(int mouseX, int mouseY) {
            String text = Translator.translate(PowerType.POWER_TYPES[this.index].getName());

            // Secondary-row buttons get a suffix unless they stand for the NONE tier.
            if (this.column >= 3 && this.index != PowerType.NONE.tier) {
                text += SuffixDecoder.decode("");
            }

            PowerScreen.showPowerTooltip(owner, text, mouseX, mouseY);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static void showPowerTooltip(PowerScreen col, String text, int mouseX, int mouseY) {
        col.drawTooltip(text, mouseX, mouseY);
    }

    /**
     * Used by the inner button constructors and by Button when it compares textures.
     */
    public static Texture getTexture() {
        return TEXTURE;
    }
}
