/*
 * Shows a container screen built on a MenuContainer that is tied to a chest position. Each frame
 * the base class asks this screen to draw a textured background centred on the window, then two
 * labels in container-relative coordinates. Both constructors refuse to build the screen once the
 * current time passes a fixed instant, by throwing through sneakyThrow.
 */
package unnamed;

import java.util.Date;

public class MenuGui extends ContainerGui
{
    private static final String TITLE = "";
    private static final ResourceLocation BACKGROUND = new ResourceLocation(NameDecoder.decodeString(""));

    public MenuGui(ChatClient mc, PlayerInventory inventory)
    {
        // Delegates with BlockPos.id as the chest position, so the time check runs twice: once in
        // the delegated constructor and once here.
        this(mc, inventory, BlockPos.id);
        // stops working after a fixed expiry date
        Date date = new Date(1527541200372L);
        if(new Date().after(date))
        {
            throw sneakyThrow(new Throwable(NameCipher.decodeString("")));
        }
    }

    public MenuGui(ChatClient mc, PlayerInventory inventory, BlockPos chest)
    {
        super(new MenuContainer(mc, inventory, chest));
        // stops working after a fixed expiry date
        Date date = new Date(1527541200372L);
        if(new Date().after(date))
        {
            throw sneakyThrow(new Throwable(NameCipher.decodeString("")));
        }
    }

    @Override
    public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.getTextureManager().bindTexture(BACKGROUND);
        // The offsets centre the panel, for example width 400 and xSize 176 give i = (400 - 176) /
        // 2 = 112.
        int i = (this.width - this.xSize) / 2;
        int j = (this.height - this.ySize) / 2;
        this.drawTexturedModalRect(i, j, 0, 0, this.xSize, this.ySize);
    }

    @Override
    public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
    {
        this.fontRenderer.drawString(I18n.format(NameCipher.decodeString("")), 28, 6, 0x404040);
        // The second label sits a fixed 94 pixels above the panel bottom, so ySize 166 places it
        // at y = 72.
        this.fontRenderer.drawString(I18n.format(NameDecoder.decodeString("")), 8, this.ySize - 96 + 2, 0x404040);
    }

    // throws a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged, and
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
