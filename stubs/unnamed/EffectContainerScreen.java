// Stand-in for the game's EffectContainerScreen: only the members the sources use.
package unnamed;

import java.io.IOException;

public class EffectContainerScreen {
    public boolean enabled;

    public net.minecraft.client.Minecraft mc;

    public int guiLeft;

    public int guiTop;

    public FontRenderer fontRenderer;

    public static EffectContainerScreen EMPTY_TEXT;

    public void updateScreen() {
    }

    public void updateActivePotionEffects() {
    }

    public void drawBackgroundLayer(float partialTicks, int x, int y) {
    }

    public void actionPerformed(Button button) throws IOException {
    }

    public void drawForegroundLayer(int mouseX, int mouseY) {
    }

    public void initGui() {
    }

    public void drawScreen(int width, int height, float partialTicks) {
    }

    public EffectContainerScreen(InventoryContainer inventoryContainer) {
    }

    public void clear() {
    }

    public ParticleKey background;

    public Object xSize;

    public Object ySize;

    public void drawTexturedModalRect(int guiLeft, int guiTop, int p2, int p3, Object xSize, Object ySize) {
    }
}
