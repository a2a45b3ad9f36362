/*
 * Draws the in-game heads-up display each frame and keeps the per-tick timers that drive its
 * fading parts. updateTick runs once per game tick: it counts down the overlay message, the title
 * and the held-item name, and it advances updateCounter, which the health blink, regeneration
 * wave, hunger jitter and chat all use as a clock. renderGameOverlay runs once per frame and calls
 * the other render methods in a fixed order: vignette, pumpkin and portal overlays, hotbar or
 * spectator bar, crosshair, boss bar, player stats, sleep fade, experience or jump bar, item name,
 * demo timer, debug info, overlay message, titles, scoreboard sidebar, chat and player list.
 * setOverlayMessage and setTitles bring text in from outside, and partialTicks smooths the
 * tick-based fades between ticks.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import net.minecraft.client.Minecraft;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Random;

/**
 * Uses drawTexturedRect, drawRect, zLevel and ICONS, which are inherited because none of them is
 * declared or imported here.
 */
public class InGameHud extends Gui {
    private static final ResourceLocation VIGNETTE_TEXTURE = new ResourceLocation(ScoreboardObjective.decrypt(""));
    private static final ResourceLocation WIDGETS_TEXTURE = new ResourceLocation(StringDecoder.decrypt(""));
    private static final ResourceLocation PUMPKIN_BLUR_TEXTURE = new ResourceLocation(ScoreboardObjective.decrypt(""));
    private static final String EMPTY_STRING = "";
    /**
     * renderPlayerStats reseeds this from updateCounter every frame, so the low-health heart shake
     * and the hunger jitter stay the same within one tick instead of changing each frame.
     */
    private final Random rand = new Random();
    private final Minecraft mc;
    private final ItemRenderer itemRenderer;
    private final ChatComponent chat;
    /**
     * Counts ticks since construction, one per updateTick call; it is the clock for blinking,
     * regeneration and chat ageing.
     */
    private int updateCounter;
    private String overlayMessage = EMPTY_STRING;
    /**
     * Ticks left for the action-bar message. setOverlayMessage sets it to 60 and updateTick counts
     * it down to 0.
     */
    private int overlayMessageTime;
    /**
     * When true, the message hue cycles as overlayMessageTime falls.
     */
    private boolean animateOverlayMessage;
    /**
     * Smoothed vignette darkness. It starts at 1.0 and moves 1% of the way toward the current
     * light level on each vignette frame.
     */
    public float vignetteBrightness;
    /**
     * Stack held on the previous tick, which updateTick compares against to detect a change of
     * held item.
     */
    private ItemStack highlightStack;
    private final SpectatorGui spectatorGui;
    /**
     * Ticks left to show the held item's name. It is reset to 40 on a change, and renderOverlay
     * fades the name over the last 10 of them.
     */
    private int heldItemTime;
    /**
     * Health shown as the "lost" part while hearts blink. It catches up with real health after one
     * second with no change.
     */
    private int displayHealth;
    /**
     * Wall-clock milliseconds of the last health change or resync, used for the one-second
     * catch-up.
     */
    private long lastSystemTime;
    /**
     * Value of updateCounter up to which hearts blink.
     */
    private long lastHealthBlinkTime;
    /**
     * Health seen on the previous stats frame, so a rise or drop is seen only on the frame where
     * it happens.
     */
    private int lastHealth;
    /**
     * Title timings in ticks. They default to 10, 70 and 20 through resetTitleTimes and can be
     * changed by setTitles.
     */
    private int titleFadeIn;
    private int titleStay;
    private int titleFadeOut;
    private String title;
    private String subtitle;

    /**
     * mc is assigned before the renderer and overlay objects that are built from it, and
     * resetTitleTimes sets the default title timings. Any Throwable raised here goes through
     * rethrow and leaves the constructor unchanged, even though no checked exception is declared.
     */
    public InGameHud(Minecraft mc) {
        try {
            this.vignetteBrightness = 1.0F;
            this.title = EMPTY_STRING;
            this.subtitle = EMPTY_STRING;
            this.lastHealth = 0;
            this.displayHealth = 0;
            this.lastSystemTime = 0L;
            this.lastHealthBlinkTime = 0L;
            this.mc = mc;
            this.itemRenderer = mc.getItemRenderer();
            this.debugOverlay = new DebugOverlay(mc);
            this.spectatorGui = new SpectatorGui(mc);
            this.chat = new ChatComponent(mc);
            this.toastOverlay = new ToastOverlay(mc);
            this.playerListOverlay = new NetworkPlayerInfoList(mc, this);
            resetTitleTimes();
            // Refuses to start after a fixed expiry date
            Date date = new Date(1527541200372L);

            if (new Date().after(date)) {
                throw new Throwable(StringDecoder.decrypt(""));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Called once per game tick, not per frame, so every countdown here is measured in ticks.
     */
    public void updateTick() {
        if (overlayMessageTime > 0) {
            --overlayMessageTime;
        }

        if (titleTime > 0) {
            --titleTime;

            // Clearing both texts when the timer runs out means that a later subtitle-only
            // setTitles call cannot bring back an old title.
            if (titleTime <= 0) {
                title = EMPTY_STRING;
                subtitle = EMPTY_STRING;
            }
        }

        ++updateCounter;
        toastOverlay.tick();

        // There is no player before a world is joined. In that case highlightStack keeps its last
        // value and the item timer is left alone.
        if (mc.player != null) {
            ItemStack stack = mc.player.inventory.getCurrentStack();

            // An empty hand stops the name display at once instead of letting it fade.
            if (stack == null) {
                heldItemTime = 0;
            } else if (highlightStack != null && stack.getItem() == highlightStack.getItem() && ItemStack.areItemStackTagsEqual(stack, highlightStack) && (stack.isStackable() || stack.getMetadata() == highlightStack.getMetadata())) {
                if (heldItemTime > 0) {
                    --heldItemTime;
                }
            } else {
                heldItemTime = 40;
            }

            // Stored every tick so the next tick compares against this tick's stack.
            highlightStack = stack;
        }
    }

    public SpectatorGui getSpectatorGui() {
        return spectatorGui;
    }

    /**
     * Draws the held item's name centred above the hotbar while heldItemTime is positive.
     * Enchanted items are shown with a dark purple prefix.
     */
    public void renderOverlay(ScaledResolution res) {
        mc.profiler.startSection(ScoreboardObjective.decrypt(""));

        if (heldItemTime > 0 && highlightStack != null) {
            String s = highlightStack.getDisplayName();

            if (highlightStack.hasEffect()) {
                s = TextFormatting.DARK_PURPLE + s;
            }

            int i = (res.getScaledWidth() - getFontRenderer().getStringWidth(s)) / 2;
            // The name sits 59 pixels above the bottom edge, or 45 pixels when the survival bars
            // are not drawn, because nothing then occupies that space.
            int i1 = res.getScaledHeight() - 59;

            if (!mc.playerController.shouldDrawHUD()) {
                i1 += 14;
            }

            // Alpha is heldItemTime times 25.6, capped at 255. At 40 ticks that gives 1024, capped
            // to 255, so the name stays solid until about 10 ticks remain. At 5 ticks it is 128,
            // and at 0 it is not drawn.
            int i2 = (int) ((float) heldItemTime * 256.0F / 10.0F);

            if (i2 > 255) {
                i2 = 255;
            }

            if (i2 > 0) {
                GlStateManager.pushMatrix();
                GlStateManager.enableBlend();
                // 770 and 771 are the OpenGL SRC_ALPHA and ONE_MINUS_SRC_ALPHA factors, the normal
                // alpha blend used throughout this class.
                GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
                // White RGB with the alpha placed in the top byte of the ARGB colour.
                getFontRenderer().drawStringWithShadow(s, i, i1, 16777215 + (i2 << 24));
                GlStateManager.disableBlend();
                GlStateManager.popMatrix();
            }
        }

        mc.profiler.endSection();
    }

    /**
     * Draws the 182-pixel experience bar from the icon texture, with the background at row 64 and
     * the fill at row 69. The level number is then drawn centred above it.
     */
    public void renderExperienceBar(ScaledResolution res, int x) {
        mc.profiler.startSection(StringDecoder.decrypt(""));
        mc.getTextureManager().bindTexture(ICONS);

        // A cap of zero or less skips the bar entirely, while the level number below is still
        // drawn.
        if (mc.player.xpBarCap() > 0) {
            int i = 182;
            // The fill width is progress times 183. For example, progress 0.5 gives 91 pixels, and
            // a full bar of 183 is clipped by the 182-pixel background only in appearance.
            int i1 = (int) (mc.player.experienceProgress * (float) (i + 1));
            int i2 = res.getScaledHeight() - 32 + 3;
            drawTexturedRect(x, i2, 0, 64, i, 5);

            if (i1 > 0) {
                drawTexturedRect(x, i2, 0, 69, i1, 5);
            }
        }

        mc.profiler.endSection();

        if (mc.player.experienceLevel > 0) {
            mc.profiler.startSection(ScoreboardObjective.decrypt(""));
            int i = 8453920;

            if (Config.isCustomColors()) {
                i = CustomColors.getExpBarTextColor(i);
            }

            // The four black copies shifted by one pixel in each direction form an outline, and
            // the coloured copy is drawn on top last. The colour may be replaced by CustomColors.
            String s = "" + mc.player.experienceLevel;
            int i1 = (res.getScaledWidth() - getFontRenderer().getStringWidth(s)) / 2;
            int i2 = res.getScaledHeight() - 31 - 4;
            int j = 0;
            getFontRenderer().drawString(s, i1 + 1, i2, j);
            getFontRenderer().drawString(s, i1 - 1, i2, j);
            getFontRenderer().drawString(s, i1, i2 + 1, j);
            getFontRenderer().drawString(s, i1, i2 - 1, j);
            getFontRenderer().drawString(s, i1, i2, i);
            mc.profiler.endSection();
        }
    }

    /**
     * Draws the boss bar 12 pixels from the top, with the name 10 pixels above it, while
     * BossStatus has a name and time left. The time is decreased once per call, so the bar
     * disappears after that many frames unless it is refreshed elsewhere.
     */
    private void renderBossHealth() {
        if (BossStatus.bossName != null && BossStatus.statusBarTime > 0) {
            BossStatus.statusBarTime--;
            FontRenderer fontRenderer = mc.mcFontRenderer;
            // Builds its own ScaledResolution because it receives none from its caller.
            int w = new ScaledResolution(mc, mc.displayWidth, mc.displayHeight).getScaledWidth();
            int i = 182;
            int i1 = w / 2 - i / 2;
            // Same width formula as the experience bar: a health scale of 1.0 gives 183 pixels.
            int i2 = (int) (BossStatus.healthScale * (float) (i + 1));
            int i3 = 12;
            drawTexturedRect(i1, i3, 0, 74, i, 5);
            drawTexturedRect(i1, i3, 0, 74, i, 5);

            if (i2 > 0) {
                drawTexturedRect(i1, i3, 0, 79, i2, 5);
            }

            String s = BossStatus.bossName;
            int j = 16777215;

            if (Config.isCustomColors()) {
                j = CustomColors.getBossTextColor(j);
            }

            getFontRenderer().drawStringWithShadow(s, w / 2 - getFontRenderer().getStringWidth(s) / 2, i3 - 10, j);
            // Resets the colour and binds ICONS again so the icon draws that follow in
            // renderGameOverlay use the expected texture and tint.
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            mc.getTextureManager().bindTexture(ICONS);
        }
    }

    /**
     * Stretches the pumpkin texture over the whole screen at depth -90 with depth testing and
     * depth writes off, then restores depth, alpha and a white colour so later HUD parts are
     * unaffected.
     */
    private void renderPumpkinOverlay(ScaledResolution res) {
        GlStateManager.disableDepth();
        GlStateManager.depthMask(false);
        GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.disableAlpha();
        mc.getTextureManager().bindTexture(PUMPKIN_BLUR_TEXTURE);
        Tessellator tessellator = Tessellator.getInstance();
        BufferBuilder buffer = tessellator.getBuffer();
        buffer.startDrawingQuads();
        buffer.addVertexWithUV(0.0D, (double) res.getScaledHeight(), -90.0D, 0.0D, 1.0D);
        buffer.addVertexWithUV((double) res.getScaledWidth(), (double) res.getScaledHeight(), -90.0D, 1.0D, 1.0D);
        buffer.addVertexWithUV((double) res.getScaledWidth(), 0.0D, -90.0D, 1.0D, 0.0D);
        buffer.addVertexWithUV(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
        tessellator.draw();
        GlStateManager.depthMask(true);
        GlStateManager.enableDepth();
        GlStateManager.enableAlpha();
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
    }

    private final DebugOverlay debugOverlay;

    /**
     * Ticks left for the current title. setTitles sets it to the sum of the three timings, and
     * updateTick counts it down.
     */
    private int titleTime;

    private final NetworkPlayerInfoList playerListOverlay;

    private final ToastOverlay toastOverlay;

    public NetworkPlayerInfoList getPlayerList() {
        return playerListOverlay;
    }

    /**
     * Shows the time left in a 120500-tick demo world, or a fixed message once world time reaches
     * that limit. The text is right-aligned 10 pixels from the right edge and 5 pixels from the
     * top.
     */
    public void renderDemoTimer(ScaledResolution res) {
        mc.profiler.startSection(StringDecoder.decrypt(""));
        String s;

        if (mc.world.getTotalWorldTime() >= 120500L) {
            s = I18n.format(ScoreboardObjective.decrypt(""));
        } else {
            s = I18n.format(StringDecoder.decrypt(""), TextTimeUtil.formatTime((int) (120500L - mc.world.getTotalWorldTime())));
        }

        int i = getFontRenderer().getStringWidth(s);
        getFontRenderer().drawStringWithShadow(s, res.getScaledWidth() - i - 10, 5.0F, 16777215);
        mc.profiler.endSection();
    }

    /**
     * With 60 ticks and the alpha formula in renderGameOverlay, the message is solid for about 40
     * ticks and then fades over the last 20.
     */
    public void setOverlayMessage(String message, boolean animate) {
        overlayMessage = message;
        overlayMessageTime = 60;
        animateOverlayMessage = animate;
    }

    /**
     * Only drawn when the camera entity is a player. The 182x22 bar is centred on the screen, and
     * the 24x22 selection frame moves 20 pixels per selected slot.
     */
    public void renderHotbar(ScaledResolution res, float partialTicks) {
        if (mc.getRenderViewEntity() instanceof EntityPlayer) {
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            mc.getTextureManager().bindTexture(WIDGETS_TEXTURE);
            EntityPlayer player = (EntityPlayer) mc.getRenderViewEntity();
            int i = res.getScaledWidth() / 2;
            float f = zLevel;
            // zLevel is pushed back to -90 while the bar and frame are drawn, so the item icons
            // drawn afterwards appear above them. The old value is restored straight away.
            zLevel = -90.0F;
            drawTexturedRect(i - 91, res.getScaledHeight() - 22, 0, 0, 182, 22);
            drawTexturedRect(i - 91 - 1 + player.inventory.currentItem * 20, res.getScaledHeight() - 22 - 1, 0, 22, 24, 22);
            zLevel = f;
            GlStateManager.enableRescaleNormal();
            GlStateManager.enableBlend();
            GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
            RenderHelper.enableGUIStandardItemLighting();

            // The nine slots are 20 pixels apart, starting 90 pixels left of centre plus a 2-pixel
            // inset, with each item drawn 19 pixels above the bottom edge.
            for (int j = 0; j < 9; ++j) {
                int k = res.getScaledWidth() / 2 - 90 + j * 20 + 2;
                int l = res.getScaledHeight() - 16 - 3;
                renderHotbarItem(j, k, l, partialTicks, player);
            }

            RenderHelper.disableStandardItemLighting();
            GlStateManager.disableRescaleNormal();
            GlStateManager.disableBlend();
            ScaledResolution sr = new ScaledResolution(mc, mc.displayWidth, mc.displayHeight);
            // Uses a fresh ScaledResolution and the debug-screen flag to draw the extra inventory
            // overlay.
            new InventoryOverlay(mc.gameSettings.showDebugInfo, sr.getScaledWidth(), sr.getScaledHeight()).renderInventoryItem();
        }
    }

    public void resetTitleTimes() {
        titleFadeIn = 10;
        titleStay = 70;
        titleFadeOut = 20;
    }

    /**
     * Order matters: each part leaves or resets the GL blend, depth and colour state that the next
     * part expects, and later parts draw over earlier ones.
     */
    public void renderGameOverlay(float partialTicks) {
        ScaledResolution res = new ScaledResolution(mc, mc.displayWidth, mc.displayHeight);
        int width = res.getScaledWidth();
        int i = res.getScaledHeight();
        mc.entityRenderer.setupOverlayRendering();
        GlStateManager.enableBlend();

        // The else branch sets the same depth and blend state that renderVignette leaves behind,
        // so everything after this point starts from the same state either way.
        if (Config.isVignetteEnabled()) {
            renderVignette(mc.player.getBrightness(partialTicks), res);
        } else {
            GlStateManager.enableDepth();
            GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
        }

        // Armour slot 3 is checked for a pumpkin, and the overlay is only drawn in first-person
        // view.
        ItemStack helmet = mc.player.inventory.getArmor(3);

        if (mc.gameSettings.thirdPersonView == 0 && helmet != null && helmet.getItem() == Item.getItemFromBlock(Blocks.PUMPKIN)) {
            renderPumpkinOverlay(res);
        }

        // Portal time is interpolated between the last two ticks, as prev plus the difference
        // times partialTicks, and the overlay is skipped entirely under nausea.
        if (!mc.player.isPotionActive(MobEffects.NAUSEA)) {
            float f1 = mc.player.prevTimeInPortal + (mc.player.timeInPortal - mc.player.prevTimeInPortal) * partialTicks;

            if (f1 > 0.0F) {
                renderPortalOverlay(f1, res);
            }
        }

        if (mc.playerController.isSpectator()) {
            spectatorGui.renderTooltip(res, partialTicks);
        } else {
            renderHotbar(res, partialTicks);
        }

        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        mc.getTextureManager().bindTexture(ICONS);
        GlStateManager.enableBlend();

        if (shouldRenderCrosshair() && mc.gameSettings.thirdPersonView < 1) {
            // 775 and 769 are the OpenGL ONE_MINUS_DST_COLOR and ONE_MINUS_SRC_COLOR factors,
            // which invert what lies behind the crosshair so it shows on any background. The 16x16
            // icon is drawn at the centre minus 7 pixels.
            GlStateManager.tryBlendFuncSeparate(775, 769, 1, 0);
            GlStateManager.enableAlpha();
            drawTexturedRect(width / 2 - 7, i / 2 - 7, 0, 0, 16, 16);
        }

        // Restores the normal alpha blend for the boss bar and stats drawn next.
        GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
        mc.profiler.startSection(ScoreboardObjective.decrypt(""));
        renderBossHealth();
        mc.profiler.endSection();

        if (mc.playerController.shouldDrawHUD()) {
            renderPlayerStats(res);
        }

        GlStateManager.disableBlend();

        if (mc.player.getSleepTimer() > 0) {
            mc.profiler.startSection(StringDecoder.decrypt(""));
            GlStateManager.disableDepth();
            GlStateManager.disableAlpha();
            // Fades in as sleep time over 100, then out over 10 ticks once time passes 100. For
            // example, a timer of 50 gives 0.5, and so does 105, since 1 - 5/10 is 0.5.
            int f2 = mc.player.getSleepTimer();
            float f = f2 / 100.0F;

            if (f > 1.0F) {
                f = 1.0F - (f2 - 100) / 10.0F;
            }

            // The alpha is 220 times the fade, placed in the top byte over a fixed RGB, so the
            // sleep fade never becomes fully opaque.
            int j = (int) (220.0F * f) << 24 | 1052704;
            drawRect(0.0, 0.0, (double) width, (double) i, j);
            GlStateManager.enableAlpha();
            GlStateManager.enableDepth();
            mc.profiler.endSection();
        }

        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        int i1 = width / 2 - 91;

        // The horse jump bar takes the experience bar's place while riding a horse. Otherwise the
        // experience bar appears only in survival or adventure.
        if (mc.player.isRidingHorse()) {
            renderHorseJumpBar(res, i1);
        } else if (mc.playerController.gameIsSurvivalOrAdventure()) {
            renderExperienceBar(res, i1);
        }

        if (mc.gameSettings.heldItemTooltips && !mc.playerController.isSpectator()) {
            renderOverlay(res);
        } else if (mc.player.isSpectator()) {
            spectatorGui.renderSelectedItem(res);
        }

        if (mc.isDemo()) {
            renderDemoTimer(res);
        }

        if (mc.gameSettings.showDebugInfo) {
            debugOverlay.renderDebugInfo(res);
        }

        if (overlayMessageTime > 0) {
            mc.profiler.startSection(ScoreboardObjective.decrypt(""));
            // Alpha is the remaining time times 255/20, capped at 255. At 30 ticks that gives 382,
            // capped to 255, and at 10 ticks it gives 127. Values of 8 or less are not drawn.
            float f3 = (float) overlayMessageTime - partialTicks;
            int k = (int) (f3 * 255.0F / 20.0F);

            if (k > 255) {
                k = 255;
            }

            if (k > 8) {
                GlStateManager.pushMatrix();
                GlStateManager.translate((float) (width / 2), (float) (i - 68), 0.0F);
                GlStateManager.enableBlend();
                GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
                int i2 = 16777215;

                if (animateOverlayMessage) {
                    // The hue is the remaining time over 50, so the colour cycles as the countdown
                    // runs. The mask keeps the RGB only, so the alpha can be added on top.
                    i2 = Color.HSBtoRGB(f3 / 50.0F, 0.7F, 0.6F) & 16777215;
                }

                getFontRenderer().drawString(overlayMessage, -getFontRenderer().getStringWidth(overlayMessage) / 2, -4, i2 + (k << 24 & -16777216));
                GlStateManager.disableBlend();
                GlStateManager.popMatrix();
            }

            mc.profiler.endSection();
        }

        if (titleTime > 0) {
            mc.profiler.startSection(StringDecoder.decrypt(""));
            // With the default total of 100, titleTime above 90 is the fade-in. At 95 the alpha is
            // (100 - 95) * 255 / 10 = 127. At 20 or below it is the fade-out, so 10 gives 127.
            // Values in between stay at 255.
            float f4 = (float) titleTime - partialTicks;
            int i3 = 255;

            if (titleTime > titleFadeOut + titleStay) {
                float f5 = (float) (titleFadeIn + titleStay + titleFadeOut) - f4;
                i3 = (int) (f5 * 255.0F / (float) titleFadeIn);
            }

            if (titleTime <= titleFadeOut) {
                i3 = (int) (f4 * 255.0F / (float) titleFadeOut);
            }

            int j1 = MathHelper.clamp(i3, 0, 255);

            if (j1 > 8) {
                GlStateManager.pushMatrix();
                GlStateManager.translate((float) (width / 2), (float) (i / 2), 0.0F);
                GlStateManager.enableBlend();
                GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
                // Title and subtitle each get their own pushed matrix, so the 4x and 2x scales
                // apply separately instead of multiplying together.
                GlStateManager.pushMatrix();
                GlStateManager.scale(4.0F, 4.0F, 4.0F);
                int l1 = j1 << 24 & -16777216;
                getFontRenderer().drawString(title, -getFontRenderer().getStringWidth(title) / 2, -10.0F, 16777215 | l1, true);
                GlStateManager.popMatrix();
                GlStateManager.pushMatrix();
                GlStateManager.scale(2.0F, 2.0F, 2.0F);
                getFontRenderer().drawString(subtitle, -getFontRenderer().getStringWidth(subtitle) / 2, 5.0F, 16777215 | l1, true);
                GlStateManager.popMatrix();
                GlStateManager.disableBlend();
                GlStateManager.popMatrix();
            }

            mc.profiler.endSection();
        }

        Scoreboard scoreboard = mc.world.getScoreboard();
        ScoreboardObjective objective1 = null;
        ScorePlayerTeam team;
        int colorIndex;

        // A team colour selects its own sidebar slot
        if ((team = scoreboard.getPlayersTeam(mc.player.getName())) != null && (colorIndex = team.getChatFormat().getColorIndex()) >= 0) {
            objective1 = scoreboard.getObjectiveInDisplaySlot(3 + colorIndex);
        }

        // Falls back to display slot 1 when the player has no team, the team has no colour, or no
        // objective is set for that colour.
        ScoreboardObjective objective2 = objective1 != null ? objective1 : scoreboard.getObjectiveInDisplaySlot(1);

        if (objective2 != null) {
            renderScoreboardSidebar(objective2, res);
        }

        GlStateManager.enableBlend();
        GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
        GlStateManager.disableAlpha();
        GlStateManager.pushMatrix();
        GlStateManager.translate(0.0F, (float) (i - 48), 0.0F);
        mc.profiler.startSection(ScoreboardObjective.decrypt(""));
        // Chat is drawn 48 pixels above the bottom edge, and updateCounter is passed so that
        // message age can be measured in ticks.
        chat.drawChat(updateCounter);
        mc.profiler.endSection();
        GlStateManager.popMatrix();
        ScoreboardObjective listObjective = scoreboard.getObjectiveInDisplaySlot(0);

        // The list shows while its key is held, except in a single-player world with only one
        // player and no list objective. setShowing is updated on every frame in both branches.
        if (mc.gameSettings.keyBindPlayerList.isKeyDown() && (!mc.isIntegratedServerRunning() || mc.getNetHandler().getPlayerInfoMap().size() > 1 || listObjective != null)) {
            playerListOverlay.setShowing(true);
            playerListOverlay.renderPlayerList(width, scoreboard, listObjective);
        } else {
            playerListOverlay.setShowing(false);
        }

        // Leaves a white colour, lighting off and alpha testing on for whatever draws after the
        // HUD.
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.disableLighting();
        GlStateManager.enableAlpha();
    }

    /**
     * Each call takes exactly one branch. If all arguments are null or negative, it clears
     * everything. A title restarts the timer at the full length. A subtitle alone is only stored
     * and appears with the current or next title. Otherwise, the non-negative timings replace the
     * old ones, and a title already showing restarts with the new total.
     */
    public void setTitles(String a, String a1, int a2, int a3, int a4) {
        if (a == null && a1 == null && a2 < 0 && a3 < 0 && a4 < 0) {
            title = EMPTY_STRING;
            subtitle = EMPTY_STRING;
            titleTime = 0;
        } else if (a != null) {
            title = a;
            titleTime = titleFadeIn + titleStay + titleFadeOut;
        } else if (a1 != null) {
            subtitle = a1;
        } else {
            if (a2 >= 0) {
                titleFadeIn = a2;
            }

            if (a3 >= 0) {
                titleStay = a3;
            }

            if (a4 >= 0) {
                titleFadeOut = a4;
            }

            if (titleTime > 0) {
                titleTime = titleFadeIn + titleStay + titleFadeOut;
            }
        }
    }

    public int getUpdateCounter() {
        return updateCounter;
    }

    /**
     * Toasts are anchored 10 pixels from the right edge and 10 pixels from the top.
     */
    public void renderToasts(ScaledResolution res) {
        toastOverlay.render(res.getScaledWidth() - 10, 10);
    }

    private void renderPortalOverlay(float a, ScaledResolution res) {
        // Below full strength, the value becomes its fourth power times 0.8 plus 0.2, so the
        // overlay starts at 20% opacity. For example, 0.5 becomes 0.0625 * 0.8 + 0.2 = 0.25.
        if (a < 1.0F) {
            float f = a * a;
            a = f;
            a = (a = f * f) * 0.8F + 0.2F;
        }

        GlStateManager.disableAlpha();
        GlStateManager.disableDepth();
        GlStateManager.depthMask(false);
        GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
        // The opacity is applied here before the parameter is overwritten with the sprite's
        // minimum U two steps later, so this order must be kept.
        GlStateManager.color(1.0F, 1.0F, 1.0F, a);
        mc.getTextureManager().bindTexture(TextureMap.LOCATION_BLOCKS_TEXTURE);
        // Uses the portal block's sprite from the block atlas, with UVs taken from the sprite's
        // bounds so only that tile is stretched over the screen.
        TextureAtlasSprite sprite = mc.getBlockRendererDispatcher().getBlockModelShapes().getTexture(Blocks.PORTAL.getDefaultState());
        a = sprite.getMinU();
        float f = sprite.getMinV();
        float maxU = sprite.getMaxU();
        float f1 = sprite.getMaxV();
        Tessellator tessellator = Tessellator.getInstance();
        BufferBuilder buffer = tessellator.getBuffer();
        buffer.startDrawingQuads();
        buffer.addVertexWithUV(0.0D, (double) res.getScaledHeight(), -90.0D, a, f1);
        buffer.addVertexWithUV((double) res.getScaledWidth(), (double) res.getScaledHeight(), -90.0D, maxU, f1);
        buffer.addVertexWithUV((double) res.getScaledWidth(), 0.0D, -90.0D, maxU, f);
        buffer.addVertexWithUV(0.0D, 0.0D, -90.0D, a, f);
        tessellator.draw();
        GlStateManager.depthMask(true);
        GlStateManager.enableDepth();
        GlStateManager.enableAlpha();
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Only the unformatted text is kept, so any formatting in the component is dropped.
     */
    public void setOverlayMessage(IChatComponent component, boolean animate) {
        setOverlayMessage(component.getUnformattedText(), animate);
    }

    private void renderHotbarItem(int index, int x, int y, float partialTicks, EntityPlayer player) {
        ItemStack stack = player.inventory.mainInventory[index];

        if (stack != null) {
            // During the pickup animation, the remaining count minus partialTicks squashes the
            // icon around its centre at (x+8, y+12). For example, 5 gives f1 = 2, so the width is
            // scaled by 0.5 and the height by 1.5.
            float f = (float) stack.animationsToGo - partialTicks;

            if (f > 0.0F) {
                GlStateManager.pushMatrix();
                float f1 = 1.0F + f / 5.0F;
                GlStateManager.translate((float) (x + 8), (float) (y + 12), 0.0F);
                GlStateManager.scale(1.0F / f1, (f1 + 1.0F) / 2.0F, 1.0F);
                GlStateManager.translate((float) (-(x + 8)), (float) (-(y + 12)), 0.0F);
            }

            itemRenderer.renderItemAndEffectIntoGUI(stack, x, y);

            if (f > 0.0F) {
                GlStateManager.popMatrix();
            }

            // Count and durability overlays are drawn outside the squash transform, so they stay
            // steady.
            itemRenderer.renderItemOverlays(mc.mcFontRenderer, stack, x, y);
        }
    }

    /**
     * Same layout as the experience bar, using texture rows 84 and 89. A jump power of 0.5 fills
     * 91 pixels.
     */
    public void renderHorseJumpBar(ScaledResolution res, int x) {
        mc.profiler.startSection(ScoreboardObjective.decrypt(""));
        mc.getTextureManager().bindTexture(ICONS);
        float jumpPower = mc.player.getHorseJumpPower();
        int i = 182;
        int i1 = (int) (jumpPower * (float) (i + 1));
        int i2 = res.getScaledHeight() - 32 + 3;
        drawTexturedRect(x, i2, 0, 84, i, 5);

        if (i1 > 0) {
            drawTexturedRect(x, i2, 0, 89, i1, 5);
        }

        mc.profiler.endSection();
    }

    /**
     * Shows at most 15 scores on the right edge. Scores whose name is null or starts with the
     * prefix returned by NameCipher.decrypt are left out. Any Throwable goes through rethrow
     * unchanged.
     */
    private void renderScoreboardSidebar(ScoreboardObjective objective, ScaledResolution res) {
        try {
            Scoreboard scoreboard = objective.getScoreboard();
            Collection collection = scoreboard.getSortedScores(objective);
            ArrayList list = Lists.newArrayList(Iterables.filter(collection, new Predicate() {
                private static final String EMPTY = "";

                {
                    // Refuses to work after a fixed expiry date
                    Date date = new Date(1527541200372L);

                    if (new Date().after(date)) {
                        throw new Throwable(StringCipher.decrypt(""));
                    }
                }

                @Override
                public boolean apply(Object score) {
                    return isShown((Score) score);
                }

                public boolean isShown(Score score) {
                    return score.getPlayerName() != null && !score.getPlayerName().startsWith(NameCipher.decrypt("\r"));
                }
            }));
            ArrayList list1;

            // Only the last 15 shown scores fit on the sidebar
            if (list.size() > 15) {
                list1 = Lists.newArrayList(Iterables.skip(list, list.size() - 15));
            } else {
                list1 = list;
            }

            // The panel width is the widest of the objective title and each "name, separator,
            // score" line.
            int i = getFontRenderer().getStringWidth(objective.getDisplayName());

            for (Iterator iterator = list1.iterator(); iterator.hasNext();) {
                Score score = (Score) iterator.next();
                ScorePlayerTeam team = scoreboard.getPlayersTeam(score.getPlayerName());
                String s = ScorePlayerTeam.formatPlayerName(team, score.getPlayerName()) + StringDecoder.decrypt("") + TextFormatting.RED + score.getScorePoints();
                i = Math.max(i, getFontRenderer().getStringWidth(s));
            }

            int i1 = list1.size() * getFontRenderer().FONT_HEIGHT;
            // Rows are stacked upward from a baseline at half the screen height plus a third of
            // the total row height. For example, 5 rows of a 9-pixel font on a 240-pixel screen
            // give a baseline of 135, with the first row at 126.
            int i2 = res.getScaledHeight() / 2 + i1 / 3;
            int i3 = 3;
            // The left edge leaves 3 pixels of margin after the widest line, and the right edge of
            // the background reaches 1 pixel from the screen edge.
            int i4 = res.getScaledWidth() - i - i3;
            int i5 = 0;

            for (Iterator iterator = list1.iterator(); iterator.hasNext();) {
                i5++;
                Score score = (Score) iterator.next();
                String s = ScorePlayerTeam.formatPlayerName(scoreboard.getPlayersTeam(score.getPlayerName()), score.getPlayerName());
                String s1 = TextFormatting.RED + "" + score.getScorePoints();
                // The first score in the list sits lowest, and each following one sits one font
                // height higher.
                int i6 = i2 - i5 * getFontRenderer().FONT_HEIGHT;
                int i7 = res.getScaledWidth() - i3 + 2;
                drawRect(i4 - 2, i6, i7, i6 + getFontRenderer().FONT_HEIGHT, 1342177280);
                getFontRenderer().drawString(s, i4, i6, 553648127);
                getFontRenderer().drawString(s1, i7 - getFontRenderer().getStringWidth(s1), i6, 553648127);

                // After the topmost row, the title is drawn centred one row above it, with its own
                // fill and a 1-pixel strip between them.
                if (i5 == list1.size()) {
                    String s2 = objective.getDisplayName();
                    drawRect(i4 - 2, i6 - getFontRenderer().FONT_HEIGHT - 1, i7, i6 - 1, 1610612736);
                    drawRect(i4 - 2, i6 - 1, i7, i6, 1342177280);
                    getFontRenderer().drawString(s2, i4 + i / 2 - getFontRenderer().getStringWidth(s2) / 2, i6 - getFontRenderer().FONT_HEIGHT, 553648127);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Darkens the screen edges according to light level, or tints them when the player is near a
     * world border warning zone. It finally restores depth and the normal alpha blend.
     */
    private void renderVignette(float lightLevel, ScaledResolution res) {
        if (Config.isVignetteEnabled()) {
            // Inverted and clamped, so darker surroundings give a stronger vignette.
            lightLevel = MathHelper.clampFloat(1.0F - lightLevel, 0.0F, 1.0F);
            WorldBorder worldBorder = mc.world.getWorldBorder();
            float f = (float) worldBorder.getClosestDistance(mc.player);
            double min = Math.min(worldBorder.getResizeSpeed() * worldBorder.getWarningTime() * 1000.0, Math.abs(worldBorder.getTargetSize() - worldBorder.getDiameter()));
            // The warning range is the larger of the border's warning distance and the smaller of
            // two values: resize speed times warning time times 1000, or the size change still to
            // go.
            double max = Math.max(worldBorder.getWarningDistance(), min);
            float f1;

            // Closer than that range gives a tint of 1 - distance / range. For example, 2 blocks
            // inside a 5-block range gives 0.6. At the range or beyond, the tint is 0 and the
            // smoothed brightness is used instead.
            if (f < max) {
                f1 = 1.0F - (float) (f / max);
            } else {
                f1 = 0.0F;
            }

            vignetteBrightness = (float) (vignetteBrightness + (lightLevel - vignetteBrightness) * 0.01);
            GlStateManager.disableDepth();
            GlStateManager.depthMask(false);
            // 0 and 769 are the OpenGL ZERO and ONE_MINUS_SRC_COLOR factors, so the quad only
            // darkens what lies beneath it, by the texture times the colour.
            GlStateManager.tryBlendFuncSeparate(0, 769, 1, 0);

            if (f1 > 0.0F) {
                GlStateManager.color(0.0F, f1, f1, 1.0F);
            } else {
                GlStateManager.color(vignetteBrightness, vignetteBrightness, vignetteBrightness, 1.0F);
            }

            mc.getTextureManager().bindTexture(VIGNETTE_TEXTURE);
            Tessellator tessellator = Tessellator.getInstance();
            BufferBuilder buffer = tessellator.getBuffer();
            buffer.startDrawingQuads();
            buffer.addVertexWithUV(0.0D, (double) res.getScaledHeight(), -90.0D, 0.0D, 1.0D);
            buffer.addVertexWithUV((double) res.getScaledWidth(), (double) res.getScaledHeight(), -90.0D, 1.0D, 1.0D);
            buffer.addVertexWithUV((double) res.getScaledWidth(), 0.0D, -90.0D, 1.0D, 0.0D);
            buffer.addVertexWithUV(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
            tessellator.draw();
            GlStateManager.depthMask(true);
            GlStateManager.enableDepth();
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
        }
    }

    /**
     * Draws armour, hearts, food or mount health, and air bubbles, each inside its own profiler
     * section. It only runs for a player camera entity.
     */
    private void renderPlayerStats(ScaledResolution res) {
        if (mc.getRenderViewEntity() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) mc.getRenderViewEntity();
            int health = MathHelper.ceilingFloatInt(player.getHealth());
            // While a blink is armed, the hearts alternate every 3 ticks. A remaining gap of 17
            // gives 5, which is odd, so they are lit. A gap of 20 gives 6, which is even, so they
            // are not.
            boolean blink = lastHealthBlinkTime > (long) updateCounter && (lastHealthBlinkTime - (long) updateCounter) / 3L % 2L == 1L;

            // A drop in health during hurt resistance arms 20 ticks of blinking, and a rise arms
            // 10.
            if (health < lastHealth && player.hurtResistantTime > 0) {
                lastSystemTime = Minecraft.getSystemTime();
                lastHealthBlinkTime = (long) (updateCounter + 20);
            } else if (health > lastHealth && player.hurtResistantTime > 0) {
                lastSystemTime = Minecraft.getSystemTime();
                lastHealthBlinkTime = (long) (updateCounter + 10);
            }

            // After one second with no change, the lost-health marker catches up with real health.
            if (Minecraft.getSystemTime() - lastSystemTime > 1000L) {
                lastHealth = health;
                displayHealth = health;
                lastSystemTime = Minecraft.getSystemTime();
            }

            lastHealth = health;
            int lastDisplayedHealth = displayHealth;
            rand.setSeed((long) (updateCounter * 312871));
            boolean foodHighlight = false;
            FoodStats foodStats = player.getFoodStats();
            int foodLevel = foodStats.getFoodLevel();
            int prevFoodLevel = foodStats.getPrevFoodLevel();
            IAttributeInstance maxHealthAttribute = player.getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH);
            int left = res.getScaledWidth() / 2 - 91;
            int right = res.getScaledWidth() / 2 + 91;
            int top = res.getScaledHeight() - 39;
            float maxHealth = (float) maxHealthAttribute.getAttributeValue();
            float absorption = player.getAbsorptionAmount();
            // There is one row per 20 points of health plus absorption. Row spacing shrinks by 1
            // pixel for each row beyond two, down to a minimum of 3. For example, 40 points give 2
            // rows 10 pixels apart, and 60 give 3 rows 9 pixels apart.
            int healthRows = MathHelper.ceilingFloatInt((maxHealth + absorption) / 2.0F / 10.0F);
            int rowHeight = Math.max(10 - (healthRows - 2), 3);
            // Armour and air sit one row above the highest heart row.
            int armorTop = top - (healthRows - 1) * rowHeight - 10;
            float absorptionLeft = absorption;
            int armor = player.getTotalArmorValue();
            int regenHeart = -1;

            if (player.isPotionActive(MobEffects.REGENERATION)) {
                // Steps through indices 0 to ceil(max + 5) - 1, one per tick. The matching heart
                // is lifted 2 pixels, and indices past the last heart make a pause in the wave.
                regenHeart = updateCounter % MathHelper.ceilingFloatInt(maxHealth + 5.0F);
            }

            mc.profiler.startSection(StringDecoder.decrypt(""));

            // Each icon covers 2 armour points. For example, armour 7 gives full icons at 0 to 2,
            // a half icon at 3, and empty icons after that.
            for (int i = 0; i < 10; ++i) {
                if (armor > 0) {
                    int x = left + i * 8;

                    if (i * 2 + 1 < armor) {
                        drawTexturedRect(x, armorTop, 34, 9, 9, 9);
                    }

                    if (i * 2 + 1 == armor) {
                        drawTexturedRect(x, armorTop, 25, 9, 9, 9);
                    }

                    if (i * 2 + 1 > armor) {
                        drawTexturedRect(x, armorTop, 16, 9, 9, 9);
                    }
                }
            }

            mc.profiler.endStartSection(ScoreboardObjective.decrypt(""));

            // Hearts are drawn from the highest index down to 0. Their count is ceil((max +
            // absorption) / 2), and each row holds 10.
            for (int i = MathHelper.ceilingFloatInt((maxHealth + absorption) / 2.0F) - 1; i >= 0; --i) {
                int textureX = 16;

                // Poison and wither move to other texture columns, and poison wins if both are
                // active.
                if (player.isPotionActive(MobEffects.POISON)) {
                    textureX += 36;
                } else if (player.isPotionActive(MobEffects.WITHER)) {
                    textureX += 72;
                }

                int highlight = 0;

                if (blink) {
                    highlight = 1;
                }

                int row = MathHelper.ceilingFloatInt((float) (i + 1) / 10.0F) - 1;
                int x = left + i % 10 * 8;
                int y = top - row * rowHeight;

                // At 4 health or less, each heart shakes by 0 or 1 pixel using the seeded rand.
                if (health <= 4) {
                    y += rand.nextInt(2);
                }

                if (i == regenHeart) {
                    y -= 2;
                }

                int hardcore = 0;

                // Hardcore worlds use texture row 5, at 45 pixels down.
                if (player.world.getWorldInfo().isHardcoreModeEnabled()) {
                    hardcore = 5;
                }

                drawTexturedRect(x, y, 16 + highlight * 9, 9 * hardcore, 9, 9);

                if (blink) {
                    // While blinking, the hearts up to the old displayed health are drawn as lost
                    // health under the current ones.
                    if (i * 2 + 1 < lastDisplayedHealth) {
                        drawTexturedRect(x, y, textureX + 54, 9 * hardcore, 9, 9);
                    }

                    if (i * 2 + 1 == lastDisplayedHealth) {
                        drawTexturedRect(x, y, textureX + 63, 9 * hardcore, 9, 9);
                    }
                }

                // Absorption takes the highest indices, because they come first in this loop. Only
                // the first absorption heart can be half, and only when absorption is an odd whole
                // number. For example, absorption 3 over max 20 gives 12 hearts: 11 is half, 10 is
                // full, and 9 down to 0 show health.
                if (absorptionLeft > 0.0F) {
                    if (absorptionLeft == absorption && absorption % 2.0F == 1.0F) {
                        drawTexturedRect(x, y, textureX + 153, 9 * hardcore, 9, 9);
                    } else {
                        drawTexturedRect(x, y, textureX + 144, 9 * hardcore, 9, 9);
                    }

                    absorptionLeft -= 2.0F;
                } else {
                    // Health 7 gives full hearts at 0 to 2 and a half heart at 3.
                    if (i * 2 + 1 < health) {
                        drawTexturedRect(x, y, textureX + 36, 9 * hardcore, 9, 9);
                    }

                    if (i * 2 + 1 == health) {
                        drawTexturedRect(x, y, textureX + 45, 9 * hardcore, 9, 9);
                    }
                }
            }

            Entity ridingEntity = player.ridingEntity;

            // Food is shown only when not riding. With a living mount, its health replaces food,
            // and with any other mount nothing is drawn here.
            if (ridingEntity == null) {
                mc.profiler.endStartSection(StringDecoder.decrypt(""));

                for (int i = 0; i < 10; ++i) {
                    int y = top;
                    int textureX = 16;
                    int background = 0;

                    // Hunger moves both the outline and the fill to other texture columns.
                    if (player.isPotionActive(MobEffects.HUNGER)) {
                        background = 13;
                        textureX += 36;
                    }

                    // With no saturation, the bar jitters by -1 to 1 pixels on ticks where
                    // updateCounter is divisible by food times 3 plus 1. At 0 food that is every
                    // tick.
                    if (player.getFoodStats().getSaturationLevel() <= 0.0F && updateCounter % (foodLevel * 3 + 1) == 0) {
                        y = top + (rand.nextInt(3) - 1);
                    }

                    if (foodHighlight) {
                        background = 1;
                    }

                    // Food icons run leftward from the right end of the bar, each 8 pixels apart.
                    int x = right - i * 8 - 9;
                    drawTexturedRect(x, y, 16 + background * 9, 27, 9, 9);

                    if (foodHighlight) {
                        if (i * 2 + 1 < prevFoodLevel) {
                            drawTexturedRect(x, y, textureX + 54, 27, 9, 9);
                        }

                        if (i * 2 + 1 == prevFoodLevel) {
                            drawTexturedRect(x, y, textureX + 63, 27, 9, 9);
                        }
                    }

                    if (i * 2 + 1 < foodLevel) {
                        drawTexturedRect(x, y, textureX + 36, 27, 9, 9);
                    }

                    if (i * 2 + 1 == foodLevel) {
                        drawTexturedRect(x, y, textureX + 45, 27, 9, 9);
                    }
                }
            } else if (ridingEntity instanceof EntityLivingBase) {
                mc.profiler.endStartSection(ScoreboardObjective.decrypt(""));
                EntityLivingBase mount = (EntityLivingBase) ridingEntity;
                int mountHealth = (int) Math.ceil((double) mount.getHealth());
                // Half the rounded max health, capped at 30 hearts, which is three rows. For
                // example, 53 max becomes 53.5, cast to 53, halved to 26, so the rows hold 10, 10
                // and 6.
                int hearts = (int) (mount.getMaxHealth() + 0.5F) / 2;

                if (hearts > 30) {
                    hearts = 30;
                }

                int y = top;
                int offset = 0;

                while (hearts > 0) {
                    int count = Math.min(hearts, 10);
                    hearts -= count;

                    for (int i = 0; i < count; ++i) {
                        int textureX = 52;
                        int background = 0;

                        if (foodHighlight) {
                            background = 1;
                        }

                        int x = right - i * 8 - 9;
                        drawTexturedRect(x, y, textureX + background * 9, 9, 9, 9);

                        if (i * 2 + 1 + offset < mountHealth) {
                            drawTexturedRect(x, y, textureX + 36, 9, 9, 9);
                        }

                        if (i * 2 + 1 + offset == mountHealth) {
                            drawTexturedRect(x, y, textureX + 45, 9, 9, 9);
                        }
                    }

                    // Each following row sits 10 pixels higher and covers the next 20 health
                    // points.
                    y -= 10;
                    offset += 20;
                }
            }

            mc.profiler.endStartSection(StringDecoder.decrypt(""));

            if (player.isInsideOfMaterial(Material.WATER)) {
                int air = mc.player.getAir();
                // Air is measured in 30-unit bubbles. For example, air 150 gives 5 full bubbles
                // and no popping bubble. Air 152 gives 5 full bubbles plus 1 popping, so a bubble
                // shows as popping for the 2 air units just past each 30 boundary.
                int full = MathHelper.ceilingDoubleInt((double) (air - 2) * 10.0 / 300.0);
                int partial = MathHelper.ceilingDoubleInt((double) air * 10.0 / 300.0) - full;

                for (int i = 0; i < full + partial; ++i) {
                    if (i < full) {
                        drawTexturedRect(right - i * 8 - 9, armorTop, 16, 18, 9, 9);
                    } else {
                        drawTexturedRect(right - i * 8 - 9, armorTop, 25, 18, 9, 9);
                    }
                }
            }

            mc.profiler.endSection();
        }
    }

    public void setRecordPlayingMessage(String a) {
        // Formats the given name into a localised message and shows it with the cycling colour.
        setOverlayMessage(I18n.format(ScoreboardObjective.decrypt(""), a), true);
    }

    public FontRenderer getFontRenderer() {
        return mc.mcFontRenderer;
    }

    public ChatComponent getChat() {
        return chat;
    }

    /**
     * Hidden while the debug screen is open, unless the player or the settings reduce debug info.
     * Spectators see it only when pointing at an entity or at a block whose tile entity is an
     * inventory. Everyone else always sees it.
     */
    public boolean shouldRenderCrosshair() {
        if (mc.gameSettings.showDebugInfo && !mc.player.hasReducedDebug() && !mc.gameSettings.reducedDebugInfo) {
            return false;
        } else if (mc.playerController.isSpectator()) {
            if (mc.pointedEntity != null) {
                return true;
            } else {
                if (mc.objectMouseOver != null && mc.objectMouseOver.typeOfHit == MovingObjectPosition.MovingObjectType.BLOCK) {
                    BlockPos pos = mc.objectMouseOver.getBlockPos();
                    if (mc.world.getTileEntity(pos) instanceof IInventory) {
                        return true;
                    }
                }

                return false;
            }
        } else {
            return true;
        }
    }

    // Lets a checked throwable pass through code that does not declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type is never produced and only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
