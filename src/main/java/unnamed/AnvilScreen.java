/*
 * Runs the anvil screen: the background layer draws the anvil texture and overlays that depend on
 * slot contents, the foreground layer draws the title and the repair cost, and a text field holds
 * the new item name. Keystrokes in the field and changes to the first slot both go through
 * sendRename, which updates the container and sends the name to the server. initGui must run
 * before any drawing or input, because it creates nameField and registers the screen as a
 * container listener, which onGuiClosed removes again.
 */
package unnamed;

import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import net.minecraft.client.Minecraft;
import org.lwjgl.input.Keyboard;

public class AnvilScreen extends GuiContainer implements ContainerListener {
    /**
     * Set in the constructor; its player is used to check whether the output item may be taken.
     */
    private PlayerInventory player;
    private static final String EMPTY_STRING = "";
    private static final ResourceLocation ANVIL_RESOURCE = new ResourceLocation(StringDecoder.decode(""));
    /**
     * The anvil container object that is currently open.
     */
    private AnvilContainer anvil;
    /**
     * The text field where the user will write the new name of the item.
     */
    private GuiTextField nameField;

    @Override
    public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
        GlStateManager.pushMatrix();
        GlStateManager.disableLighting();
        super.fontRenderer.drawString(I18n.format(TextDecoder.decode("")), 60, 6, 4210752);
        // Nothing about cost is drawn while the cost is zero or negative.
        if (anvil.cost > 0) {
            int color = 8453920;
            boolean showCost = true;
            String costText = I18n.format(StringDecoder.decode(""), anvil.cost);
            // At 40 or more, outside creative mode, the number is replaced by another message
            // drawn in red (0xFF6060); in creative mode the number is still shown.
            if (anvil.cost >= 40 && !super.mc.thePlayer.capabilities.isCreativeMode) {
                costText = I18n.format(TextDecoder.decode(""));
                color = 16736352;
            } else if (anvil.getSlot(2).hasStack()) {
                if (!anvil.getSlot(2).canTakeItems(player.player)) {
                    color = 16736352;
                }
            } else {
                showCost = false;
            }

            if (showCost) {
                // Each colour channel is masked and shifted to a quarter of its value, so green
                // 0x80FF20 gives 0x80FC20 >> 2 = 0x203F08, drawn opaque as 0xFF203F08.
                int shadowColor = 0xff000000 | (color & 0xfcfcfc) >> 2 | (color & 0xff000000);
                // Right-aligns the text so it ends 8 pixels inside the panel's right edge.
                int textX = super.xSize - 8 - super.fontRenderer.getStringWidth(costText);
                int textY = 67;
                // With the unicode font, a dark bordered box replaces the three offset shadow
                // copies drawn in the other branch.
                if (super.fontRenderer.getUnicodeFlag()) {
                    super.drawRect(textX - 3, textY - 2, super.xSize - 7, textY + 10, 0xff000000);
                    super.drawRect(textX - 2, textY - 1, super.xSize - 8, textY + 9, 0xff3b3b3b);
                } else {
                    super.fontRenderer.drawString(costText, textX, textY + 1, shadowColor);
                    super.fontRenderer.drawString(costText, textX + 1, textY, shadowColor);
                    super.fontRenderer.drawString(costText, textX + 1, textY + 1, shadowColor);
                }
                super.fontRenderer.drawString(costText, textX, textY, color);
            }
        }
        GlStateManager.popMatrix();
    }

    @Override
    public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        super.mc.getTextureManager().bindTexture(ANVIL_RESOURCE);
        int left = (super.width - super.xSize) / 2;
        int top = (super.height - super.ySize) / 2;
        super.drawTexturedRect(left, top, 0, 0, super.xSize, super.ySize);
        // The name-field backdrop comes from one of two texture rows 16 pixels apart, chosen by
        // whether slot 0 holds an item.
        super.drawTexturedRect(left + 59, top + 20, 0, super.ySize + (anvil.getSlot(0).hasStack() ? 0 : 16), 110, 16);
        // The overlay at the arrow position appears when there is any input but no output.
        if ((anvil.getSlot(0).hasStack() || anvil.getSlot(1).hasStack()) && !anvil.getSlot(2).hasStack()) {
            super.drawTexturedRect(left + 99, top + 45, super.xSize, 0, 28, 21);
        }
    }

    @Override
    public void initGui() {
        super.initGui();
        Keyboard.enableRepeatEvents(true);
        int left = (width - super.xSize) / 2;
        int top = (height - super.ySize) / 2;
        nameField = new GuiTextField(0, super.fontRenderer, left + 62, top + 24, 103, 12);
        nameField.setTextColor(-1);
        nameField.setDisabledTextColor(-1);
        nameField.setEnableBackgroundDrawing(false);
        nameField.setMaxStringLength(40);
        // Removing first keeps the screen from being registered twice when initGui runs again on
        // the same screen.
        super.inventorySlots.removeListener(this);
        super.inventorySlots.addListener(this);
    }

    @Override
    public void onGuiClosed() {
        super.onGuiClosed();
        Keyboard.enableRepeatEvents(false);
        super.inventorySlots.removeListener(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        super.drawScreen(mouseX, mouseY, partialTicks);
        GlStateManager.pushMatrix();
        GlStateManager.disableLighting();
        nameField.drawTextBox();
        GlStateManager.popMatrix();
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) throws IOException {
        // Only keys the field consumes trigger a rename; all other keys go to the container
        // screen's own handling.
        if (nameField.textboxKeyTyped(typedChar, keyCode)) {
            sendRename();
        } else {
            super.keyTyped(typedChar, keyCode);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        nameField.mouseClicked(mouseX, mouseY, mouseButton);
    }

    /**
     * Applies the typed name to the anvil and sends it to the server.
     */
    private void sendRename() {
        String modifier = nameField.getText();
        Slot itemToRename;
        // If the text equals the first slot's current display name, an empty string is sent in
        // place of that name.
        if ((itemToRename = anvil.getSlot(0)) != null && itemToRename.hasStack() && !itemToRename.getStack().isEmpty() && modifier.equals(itemToRename.getStack().getDisplayName())) {
            modifier = "";
        }
        anvil.updateItemName(modifier);
        super.mc.thePlayer.connection.sendPacket(new CustomPayloadPacket(TextDecoder.decode(""),
                (new PacketBuffer(Unpooled.buffer())).writeString(modifier)));
    }

    @Override
    public void sendContentsUpdate(Container container, Inventory inventory) {

    }


    @Override
    public void sendAllContents(Container container, List items) {
        // Only slot 0 drives this screen, so a full refresh is reduced to a slot-0 update.
        this.sendSlotContents(container, 0, container.getSlot(0).getStack());
    }

    @Override
    public void sendSlotContents(Container container, int slotIndex, ItemStack stack) {
        if (slotIndex == 0) {
            // A new item resets the field to its name; an empty slot clears and hides the field.
            nameField.setText(stack == null ? "" : stack.getDisplayName());
            nameField.setVisible(stack != null);
            if (stack != null) {
                // The field now holds the item's own name, so this call sends an empty string.
                sendRename();
            }
        }
    }

    @Override
    public void sendWindowProperty(Container container, int id, int value) {

    }

    public AnvilScreen(PlayerInventory inventory, BlockPos pos) {
        super(new AnvilContainer(inventory, pos, Minecraft.getMinecraft().thePlayer));
        try {
            player = inventory;
            // A failed cast throws here and is passed on unchanged by the catch below.
            anvil = (AnvilContainer) inventorySlots;
            // Refuses to construct after a fixed date.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(StringDecoder.decode(""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
