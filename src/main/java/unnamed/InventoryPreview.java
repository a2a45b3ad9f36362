/*
 * Shows the player's inventory screen with a preview of the player model that turns toward the
 * mouse pointer. drawScreen stores the pointer position in two fields, and drawBackgroundLayer
 * reads them to aim the model through drawEntityOnScreen. In creative mode, initGui and
 * updateScreen both replace this screen with a CreativeInventoryScreen. Buttons 0 and 1 open
 * achievement and statistics screens that keep this screen as their parent.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class InventoryPreview extends EffectContainerScreen
{
    private float mouseX;
    private static final String EMPTY = "";
    private float mouseY;
    
    public InventoryPreview(final Player player) {
        super(player.inventoryContainer);
        try {
            // enabled is set before the check, and a thrown Throwable reaches the caller unchanged
            // through rethrow.
            this.enabled = true;
            // Refuses to construct once the hard-coded expiry date has passed.
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable(GuiMessages.decode(""));
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
    public void updateScreen() {
        if (this.mc.playerController.isInCreativeMode()) {
            this.mc.displayGuiScreen(new CreativeInventoryScreen(this.mc.thePlayer));
        }
        this.updateActivePotionEffects();
    }
    
    @Override
    public void drawBackgroundLayer(final float partialTicks, final int x, final int y) {
        // Resets the tint to white so that colour left over from earlier drawing does not tint the
        // background.
        GlStateManager.color(1.0f, 1.0f, 1.0f, 1.0f);
        this.mc.getTextureManager().bindTexture(this.background);
        drawTexturedModalRect(this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize);
        // The offsets give the pointer's distance from an anchor 51 and 75 pixels into the panel,
        // with the vertical offset measured from 50 pixels higher; with guiLeft 100 and mouseX 151
        // the horizontal offset is 0 and the model faces straight out.
        drawEntityOnScreen(this.guiLeft + 51, this.guiTop + 75, 30, this.guiLeft + 51 - this.mouseX, this.guiTop + 75 - 50 - this.mouseY, this.mc.thePlayer);
    }
    
    public static void drawEntityOnScreen(final int x, final int y, final int scale, final float mouseX, final float mouseY, final EntityLivingBase player) {
        GlStateManager.enableColorMaterial();
        GlStateManager.pushMatrix();
        GlStateManager.translate(x, y, 50.0f);
        GlStateManager.scale(-scale, scale, scale);
        GlStateManager.rotate(180.0f, 0.0f, 0.0f, 1.0f);
        // The entity's real rotation is saved here and written back after rendering, so the
        // preview leaves the player's actual facing unchanged.
        final float savedBodyYaw = player.bodyYaw;
        final float savedYaw = player.yaw;
        final float savedPitch = player.pitch;
        final float savedPrevHeadYaw = player.prevHeadYaw;
        final float savedHeadYaw = player.headYaw;
        // Lights are set up while the view is turned 135 degrees, and that turn is then undone.
        GlStateManager.rotate(135.0f, 0.0f, 1.0f, 0.0f);
        LightingHelper.setupLights();
        GlStateManager.rotate(-135.0f, 0.0f, 1.0f, 0.0f);
        // atan keeps each angle bounded: an offset of 40 gives about 0.785, so the body turns
        // about 15.7 degrees and the yaw about 31.4, and the yaw never passes about 62.8.
        GlStateManager.rotate(-(float)Math.atan(mouseY / 40.0f) * 20.0f, 1.0f, 0.0f, 0.0f);
        player.bodyYaw = (float)Math.atan(mouseX / 40.0f) * 20.0f;
        player.yaw = (float)Math.atan(mouseX / 40.0f) * 40.0f;
        player.pitch = -(float)Math.atan(mouseY / 40.0f) * 20.0f;
        player.headYaw = player.yaw;
        player.prevHeadYaw = player.yaw;
        GlStateManager.translate(0.0f, 0.0f, 0.0f);
        final RenderManager dispatcher = net.minecraft.client.Minecraft.getMinecraft().getRenderManager();
        dispatcher.setViewYaw(180.0f);
        dispatcher.setRenderShadow(false);
        dispatcher.renderEntity(player, 0.0, 0.0, 0.0, 0.0f, 1.0f);
        dispatcher.setRenderShadow(true);
        player.bodyYaw = savedBodyYaw;
        player.yaw = savedYaw;
        player.pitch = savedPitch;
        player.prevHeadYaw = savedPrevHeadYaw;
        player.headYaw = savedHeadYaw;
        GlStateManager.popMatrix();
        LightingHelper.disableStandardLighting();
        GlStateManager.disableRescaleNormal();
        // Switches texturing off on the lightmap unit, then makes the default unit active again.
        GlStateManager.setActiveTexture(GlHelper.lightmapTexUnit);
        GlStateManager.disableTexture2D();
        GlStateManager.setActiveTexture(GlHelper.defaultTexUnit);
    }
    
    @Override
    public void actionPerformed(final Button button) throws IOException {
        if (button.id == 0) {
            this.mc.displayGuiScreen(new AchievementsScreen(this, this.mc.thePlayer.getStats()));
        }
        if (button.id == 1) {
            this.mc.displayGuiScreen(new StatisticsScreen(this, this.mc.thePlayer.getStats()));
        }
    }
    
    @Override
    public void drawForegroundLayer(final int mouseX, final int mouseY) {
        this.fontRenderer.drawString(I18n.format(TranslationKeys.decode("")), 86, 16, 4210752);
    }
    
    @Override
    public void initGui() {
        this.EMPTY_TEXT.clear();
        // Returns before super.initGui, which is skipped when the screen is replaced.
        if (this.mc.playerController.isInCreativeMode()) {
            this.mc.displayGuiScreen(new CreativeInventoryScreen(this.mc.thePlayer));
            return;
        }
        super.initGui();
    }
    
    @Override
    public void drawScreen(final int width, final int height, final float partialTicks) {
        super.drawScreen(width, height, partialTicks);
        // The first two arguments are stored after super.drawScreen, so anything drawn inside that
        // call sees the previous frame's values.
        this.mouseX = width;
        this.mouseY = height;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(t), so the compiler
        // treats the catch block as ending there.
        throw (T) thrown;
    }
}
