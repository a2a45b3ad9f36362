/*
 * Draws a chest-style container screen sized to the lower inventory. The constructor builds a
 * ContainerChest for the current player, derives rows and ySize, then runs the expiry check. The
 * two draw callbacks read that state and both inventories.
 */
package unnamed;

import java.util.Date;

import net.minecraft.client.Minecraft;

public class ChestGui extends GuiContainer
{
    private IInventory upper;
    public IInventory lower;
    private static final ResourceLocation texture;
    private int rows;
    private static final String EMPTY_LABEL = "";
    
    public ChestGui(final IInventory upper, final IInventory lower) {
        super(new ContainerChest(upper, lower, Minecraft.getMinecraft().thePlayer));
        this.upper = upper;
        this.lower = lower;
        this.initialized = false;
        final int spacing = 222 - 108;
        // Integer division: 27 slots give 3 rows and ySize 114 + 3 * 18 = 168. Slots past a
        // multiple of 9 add no row.
        this.rows = lower.getCount() / 9;
        this.ySize = spacing + this.rows * 18;
        // Refuses to run once the build's expiry date has passed.
        try {
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(MessageDecoder.decode(""));
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void drawGuiContainerBackgroundLayer(final float partialTicks, final int mouseX, final int mouseY) {
        GlStateManager.color(1.0f, 1.0f, 1.0f, 1.0f);
        this.mc.getTextureManager().bindTexture(ChestGui.texture);
        final int k = (this.width - this.xSize) / 2;
        final int l = (this.height - this.ySize) / 2;
        // The top slice from texture row 0 covers the title and chest rows, and the 96 px player
        // section from texture offset 126 is drawn right below it, so any row count lines up.
        this.drawTexturedRect(k, l, 0, 0, this.xSize, this.rows * 18 + 17);
        this.drawTexturedRect(k, l + this.rows * 18 + 17, 0, 126, this.xSize, 96);
    }
    
    @Override
    public void drawGuiContainerForegroundLayer(final int mouseX, final int mouseY) {
        this.fontRendererObj.drawString(this.lower.getDisplayName().getUnformattedText(), 8, 6, 4210752);
        this.fontRendererObj.drawString(this.upper.getDisplayName().getUnformattedText(), 8, this.ySize - 96 + 2, 4210752);
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        texture = new ResourceLocation(PathDecoder.decode(""));
    }
}
