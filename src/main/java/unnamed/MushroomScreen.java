/*
 * Shows a container screen over an InventoryContainer built from the player inventory and a second
 * renderable. The constructor keeps both. drawBackgroundLayer draws the background texture
 * centred, and drawForegroundLayer labels each part with its render layer's name.
 */
package unnamed;

import java.util.Date;

public class MushroomScreen extends ContainerScreen {
    private final PlayerInventory playerRenderable;
    /**
     * Built once when the class loads, from StringDecoder.decode, and bound before each background
     * draw.
     */
    private static final ResourceLocation background = new ResourceLocation(StringDecoder.decode(""));
    public Renderable titleRenderable;
    private static final String EMPTY_TEXT = "";

    public MushroomScreen(PlayerInventory playerInventory, Renderable renderable) {
        super(new InventoryContainer(playerInventory, renderable));
        try {
            this.playerRenderable = playerInventory;
            this.titleRenderable = renderable;
            // Refuses to be created after a fixed expiry date
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(TextDecoder.decode(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void drawBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
        // Resets the tint to opaque white, so the texture draws in its own colours.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.getTextureManager().bind(background);
        // With broadcaster 400 and imageWidth 176, left is 112; the top offset is found the same
        // way from authFailureReason and stored in mouseX, replacing the pointer value.
        int left = (this.broadcaster - this.imageWidth) / 2;
        mouseX = (this.authFailureReason - this.imageHeight) / 2;
        this.drawTexturedRect(left, mouseX, 0, 0, this.imageWidth, this.imageHeight);
    }

    @Override
    public void drawForegroundLayer(int mouseX, int mouseY) {
        String title = this.titleRenderable.getRenderLayer().getName();
        // The title is centred at y 6: half the image width minus half the text width.
        this.chatUsers.drawString(title, this.imageWidth / 2 - this.chatUsers.getStringWidth(title) / 2, 6, 4210752);
        // The inventory label sits at x 8, 94 pixels above the image bottom, for example y 72 when
        // imageHeight is 166.
        this.chatUsers.drawString(this.playerRenderable.getRenderLayer().getName(), 8, this.imageHeight - 96 + 2, 4210752);
    }

    /**
     * Same unchecked rethrow helper used by the constructor's catch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
