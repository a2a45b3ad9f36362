/*
 * Draws a nine-slot hotbar overlay for a HotbarMenu and the selected entry's name, both fading
 * with time. onTick, selectSlot and a successful scrollSelection refresh lastUpdate, and fadeAlpha
 * turns the time elapsed since then into an opacity. renderOverlay uses that opacity to slide the
 * bar and closes the menu once the opacity reaches 0. onDetach drops the menu and zeroes the
 * timestamp. onTick or selectSlot creates a new menu when none is held.
 */
package unnamed;

import java.util.Date;

import net.minecraft.client.Minecraft;

public class HotbarRenderer extends GuiElement implements MenuListener {
    private final Minecraft minecraft;
    private long lastUpdate;
    private static final String BLANK = "";
    private static final TextureLocation widgetsTexture = new TextureLocation(StringCache.decrypt(""));
    private HotbarMenu inventory;
    public static final TextureLocation iconsTexture = new TextureLocation(StringTable.decrypt(""));

    public void renderHotbar(final Resolution res, final float alpha, final int n, final float target, final HotbarPage player) {
        RenderState.bindTexture();
        RenderState.enableBlend();
        // These are the OpenGL constants for source alpha and one minus source alpha on colour,
        // with one and zero on alpha.
        RenderState.blendFunc(770, 771, 1, 0);
        RenderState.color(1.0f, 1.0f, 1.0f, alpha);
        this.minecraft.getTextureManager().bindTexture(HotbarRenderer.widgetsTexture);
        // The 182-pixel strip starts 91 pixels left of n, which centres it on n. The 24-wide
        // highlight for slot s starts at n - 92 + 20s, one pixel outside the slot.
        this.drawTexturedRectF(n - 91, target, 0, 0, 182, 22);
        if (player.getSelectedSlot() >= 0) {
            this.drawTexturedRectF(n - 91 - 1 + player.getSelectedSlot() * 20, target - 1.0f, 0, 22, 24, 22);
        }
        Lighting.enableItemLighting();
        for (int i = 0; i < 9; ++i) {
            final int l1 = res.getWidth() / 2 - 90;
            this.drawSlot(i, l1 + i * 20 + 2, target + 3.0f, alpha, player.getItem(i));
        }
        Lighting.disableItemLighting();
        RenderState.disableBlend();
        RenderState.disableRescale();
    }

    public void scrollSelection(final int index) {
        int selection;
        int target;
        // Steps by index from the current selection, skipping EMPTY or disabled entries, until an
        // entry qualifies or the position leaves 0 to 8. For example, from slot 2 with index 1, an
        // empty slot 3 and a usable slot 4 lead to selecting 4.
        for (selection = this.inventory.getSelectedIndex() + index, target = selection; selection >= 0 && target <= 8 && (this.inventory.getItemAt(target) == HotbarMenu.EMPTY || !this.inventory.getItemAt(target).isEnabled()); selection = target + index, target = selection) {}
        // Running off either end leaves both the selection and the fade timer unchanged.
        if (target >= 0 && target <= 8) {
            this.inventory.select(target);
            this.lastUpdate = Minecraft.getSystemTime();
        }
    }

    public void renderOverlay(final Resolution resolution, float partialTicks) {
        if (this.inventory == null) {
            return;
        }
        // The parameter is overwritten with the fade alpha; at 0 the menu is closed instead of
        // drawn.
        if ((partialTicks = this.fadeAlpha()) <= 0.0f) {
            this.inventory.close();
            return;
        }
        final int n = resolution.getWidth() / 2;
        final float zSave = super.zLevel;
        super.zLevel = -90.0f;
        // The top edge at height - 22 * alpha slides the bar up as it fades in: alpha 1 gives
        // height - 22, and alpha 0.5 gives height - 11.
        this.renderHotbar(resolution, partialTicks, n, resolution.getHeight() - 22.0f * partialTicks, this.inventory.getPage());
        super.zLevel = zSave;
    }

    private float fadeAlpha() {
        // The value stays at 1 for 3000 ms after lastUpdate and then falls linearly over 2000 ms.
        // After 4000 ms it gives (5000 - 4000) / 2000 = 0.5, and after 6000 ms it clamps to 0.
        return MathUtil.clampFloat((5000L + this.lastUpdate - Minecraft.getSystemTime()) / 2000.0f, 0.0f, 1.0f);
    }

    public HotbarRenderer(final Minecraft minecraft) {
        try {
            this.minecraft = minecraft;
            // Refuses to construct after a fixed expiry date
            final Date date;
            if (new Date().after(date = new Date(1527541200372L))) {
                throw new Throwable(StringCache.decrypt(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onTick() {
        this.lastUpdate = Minecraft.getSystemTime();
        if (this.hasInventory()) {
            final int old;
            if ((old = this.inventory.getSelectedIndex()) != -1) {
                this.inventory.select(old);
            }
        } else {
            this.inventory = new HotbarMenu(this);
        }
    }

    @Override
    public void onDetach(final HotbarMenu holder) {
        this.inventory = null;
        this.lastUpdate = 0L;
    }

    public boolean hasInventory() {
        return this.inventory != null;
    }

    public void renderItemName(final Resolution widthSize) {
        final int alpha;
        // Alphas of 3 or less draw nothing; the colour is white, 16777215, with alpha in the top
        // byte.
        if ((alpha = (int) (this.fadeAlpha() * 255.0f)) > 3 && this.inventory != null) {
            final MenuItem stack = this.inventory.getSelectedItem();
            final String name = (stack != HotbarMenu.EMPTY) ? stack.getDisplayName().getFormattedText() : this.inventory.getCategory().getPrompt().getFormattedText();
            if (name != null) {
                final int startX = (widthSize.getWidth() - this.minecraft.fontRendererObj.getStringWidth(name)) / 2;
                final int startY = widthSize.getHeight() - 35;
                RenderState.pushMatrix();
                RenderState.enableBlend();
                RenderState.blendFunc(770, 771, 1, 0);
                this.minecraft.fontRendererObj.drawStringWithShadow(name, startX, startY, 16777215 + (alpha << 24));
                RenderState.disableRescale();
                RenderState.popMatrix();
            }
        }
    }

    private void drawSlot(final int index, final int x, final float y, final float alpha, final MenuItem stack) {
        this.minecraft.getTextureManager().bindTexture(HotbarRenderer.iconsTexture);
        if (stack != HotbarMenu.EMPTY) {
            final int a = (int) (alpha * 255.0f);
            RenderState.pushMatrix();
            RenderState.translate(x, y, 0.0f);
            // Disabled entries are drawn at quarter brightness and get no key label.
            final float pass = stack.isEnabled() ? 1.0f : 0.25f;
            RenderState.color(pass, pass, pass, alpha);
            stack.render(pass, a);
            RenderState.popMatrix();
            final String key = "" + KeyNames.getKeyName(this.minecraft.gameSettings.keyBindsHotbar[index].getKeyCode());
            if (a > 3 && stack.isEnabled()) {
                // The key name is right-aligned to end at x + 17.
                this.minecraft.fontRendererObj.drawStringWithShadow(key, x + 19 - 2 - this.minecraft.fontRendererObj.getStringWidth(key), y + 6.0f + 3.0f, 16777215 + (a << 24));
            }
        }
    }

    public void selectSlot(final int slot) {
        this.lastUpdate = Minecraft.getSystemTime();
        if (this.inventory != null) {
            this.inventory.select(slot);
            return;
        }
        // When no menu is held, a new one is created and the slot argument is not applied.
        this.inventory = new HotbarMenu(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
