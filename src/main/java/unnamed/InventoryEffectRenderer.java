/*
 * Lays out an inventory-style container screen and, when the player has potion effects, moves it
 * right and draws a column of effect panels to its left. initGui calls updateGuiLeft, which sets
 * guiLeft and caches hasEffects. drawScreen draws the effects only while that cached flag is set,
 * and drawEffects reads the current effect list to stack one panel per effect.
 */
package unnamed;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

public abstract class InventoryEffectRenderer extends BaseGuiContainer
{
    private boolean hasEffects;

    /**
     * Adjusts the gui position to allow room for potion effects to render in the ui
     */
    @Override
    public void initGui()
    {
        super.initGui();
        this.updateGuiLeft();
    }

    public void updateGuiLeft()
    {
        if (!mc.player.getEffects().isEmpty()) {
            // Example: width 480, xSize 176 gives 160 + 52 = 212, against 152 without effects,
            // leaving room for the panels at guiLeft - 124.
            this.guiLeft = 160 + (this.width - this.xSize - 200) / 2;
            // Cached until the next initGui or updateGuiLeft call, so effects gained or lost after
            // that do not change the layout.
            this.hasEffects = true;
        } else
        {
            this.guiLeft = (this.width - this.xSize) / 2;
            this.hasEffects = false;
        }
    }

    /**
     * Construction fails once the current time passes the fixed instant below.
     */
    public InventoryEffectRenderer(Container inventorySlotsIn)
    {
        super(inventorySlotsIn);

        try {
            Date date = new Date(1527541200372L);

            if (new Date().after(date)) {
                throw new Throwable(Strings.decodeString(""));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        super.drawScreen(mouseX, mouseY, partialTicks);

        if (this.hasEffects) {
            this.drawEffects();
        }
    }

    private void drawEffects() {
        int potX = this.guiLeft - 124;
        int potY = this.guiTop;
        Collection<PotionEffect> potionEffects;

        if (!(potionEffects = mc.player.getEffects()).isEmpty()) {
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.enableBlend();
            // Panels are spaced 33 apart; past five effects the spacing shrinks so the whole
            // column spans 132, e.g. 7 effects give 132 / 6 = 22.
            int k1 = 33;
            if (potionEffects.size() > 5) {
                k1 = 132 / (potionEffects.size() - 1);
            }

            // Iterates a fresh getEffects() call rather than the collection checked above, so both
            // reads must yield the same effects for the spacing to match.
            for (Iterator iterator = mc.player.getEffects().iterator(); iterator.hasNext();) {
                PotionEffect potionEffect = (PotionEffect) iterator.next();
                Potion potion = Potion.potionTypes[potionEffect.getPotionId()];
                GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
                this.mc.getTextureManager().bindTexture(priority);
                // Each panel is a 140 by 32 region taken from row 166 of the bound texture.
                this.drawTexturedRect(potX, potY, 0, 166, 140, 32);

                if (potion.hasStatusIcon()) {
                    int i1 = potion.getStatusIconIndex();
                    // Icons sit in an 8-wide grid of 18-pixel cells starting at row 198; index 10
                    // maps to u 36, v 216.
                    this.drawTexturedRect(potX + 6, potY + 7, 0 + i1 % 8 * 18, 198 + i1 / 8 * 18, 18, 18);
                }

                String s1 = I18n.translate(potion.getName());

                // Only amplifiers 1, 2 and 3 get a suffix; any other amplifier shows the bare
                // name.
                if (potionEffect.getAmplifier() == 1) {
                    s1 = s1 + EffectStrings.decodeString("") + I18n.translate(Strings.decodeString(""));
                } else if (potionEffect.getAmplifier() == 2) {
                    s1 = s1 + EffectStrings.decodeString("") + I18n.translate(Strings.decodeString(""));
                } else if (potionEffect.getAmplifier() == 3) {
                    s1 = s1 + EffectStrings.decodeString("") + I18n.translate(Strings.decodeString(""));
                }

                this.chatUsers.drawString(s1, potX + 10 + 18, potY + 6, 16777215);
                String s = Potion.getDurationString(potionEffect);
                this.chatUsers.drawString(s, potX + 10 + 18, potY + 6 + 10, 8355711);
                // Moves down by the chosen spacing so the next effect's panel is drawn below this
                // one.
                potY += k1;
            }
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
