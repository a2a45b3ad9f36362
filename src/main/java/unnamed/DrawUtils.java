/*
 * Immediate-mode 2D drawing helpers for rectangles, outlines, gradients, icons and scissor boxes,
 * plus colour packing and blending. Most helpers set GL state, draw, then restore it, so callers
 * can chain them without manual cleanup. drawOutlineRect pairs setupColor with cleanupGl, and
 * several helpers reduce to the rectangle and line calls on Gui. A string routine XORs characters
 * with two alternating keys.
 */
package unnamed;

import java.awt.Color;
import java.util.Date;

import org.lwjgl.opengl.GL11;

public final class DrawUtils {
    // Refuses to construct once the fixed expiry date has passed.
    public DrawUtils() throws Throwable {
        final Date updated = new Date(1527541200372L);
        if(new Date().after(updated))
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
    }

    /**
     * Fills first so the four border lines, drawn on the exact edge coordinates, stay visible on
     * top.
     */
    public static void drawBorderedRect(final double x1, final double y1, final double x2, final double y2, final int fillColor, final int borderColor, final double borderWidth) {
        fillRect(x1, y1, x2, y2, fillColor);
        Gui.drawHorizontalLine(x1, x2, y1, borderColor, borderWidth);
        Gui.drawHorizontalLine(x1, x2, y2, borderColor, borderWidth);
        Gui.drawVerticalLine(x1, y1, y2, borderColor, borderWidth);
        Gui.drawVerticalLine(x2, y1, y2, borderColor, borderWidth);
    }

    /**
     * Draws the same rectangle twice: first in color1 at width 1 with mode 7, then in color2 at
     * lineWidth with mode 2, so the second outline lies over the first.
     */
    public static void drawDoubleOutline(final double x1, final double y1, final double x2, final double y2, final int color1, final int color2, final float lineWidth) {
        drawOutlineRect(x1, y1, x2, y2, color1, 1.0f, 7);
        drawOutlineRect(x1, y1, x2, y2, color2, lineWidth, 2);
    }

    /**
     * Unpacks each ARGB int into 0..1 floats; 0x80FF0000 gives alpha 128/255, about 0.50, red 1.0,
     * green and blue 0. The first colour goes on the two top vertices at y, the second on the two
     * bottom ones at y + h, and smooth shading blends them vertically.
     */
    public static void drawGradientRect(final double x, final double y, final double w, final double h, final int firstColor, final int secondColor) {
        final float f = (firstColor >> 24 & 0xFF) / 255.0f;
        final float f2 = (firstColor >> 16 & 0xFF) / 255.0f;
        final float f3 = (firstColor >> 8 & 0xFF) / 255.0f;
        final float f4 = (firstColor & 0xFF) / 255.0f;
        final float f5 = (secondColor >> 24 & 0xFF) / 255.0f;
        final float f6 = (secondColor >> 16 & 0xFF) / 255.0f;
        final float f7 = (secondColor >> 8 & 0xFF) / 255.0f;
        final float f8 = (secondColor & 0xFF) / 255.0f;
        GL11.glEnable(3042);
        GL11.glDisable(3553);
        GL11.glBlendFunc(770, 771);
        GL11.glEnable(2848);
        GL11.glShadeModel(7425);
        GL11.glPushMatrix();
        GL11.glBegin(7);
        GL11.glColor4f(f2, f3, f4, f);
        GL11.glVertex2d(x + w, y);
        GL11.glVertex2d(x, y);
        GL11.glColor4f(f6, f7, f8, f5);
        GL11.glVertex2d(x, y + h);
        GL11.glVertex2d(x + w, y + h);
        GL11.glEnd();
        GL11.glPopMatrix();
        // Restores texturing, blending, line state and shading mode afterwards so later draws are
        // not affected.
        GL11.glEnable(3553);
        GL11.glDisable(3042);
        GL11.glDisable(2848);
        GL11.glShadeModel(7424);
    }

    public static void fillRect(final double x1, final double y1, final double x2, final double y2, final int color) {
        Gui.drawRect(x1, y1, x2, y2, color);
    }

    // XORs the characters from the last one backwards, alternating between two keys.
    public static String decrypt(final String input) {
        final int decoy = 3 << 3 ^ 5;
        final int length = input.length();
        final char[] chars = new char[length];
        final int secondKey = 4 << 4 ^ 5;
        final int firstKey = 5 << 3 ^ (3 ^ 5);
        int index = length - 1;
        while (index >= 0) {
            chars[index] = (char) (input.charAt(index) ^ firstKey);
            index--;
            if (index < 0) {
                break;
            }
            chars[index] = (char) (input.charAt(index) ^ secondKey);
            index--;
        }
        return new String(chars);
    }

    /**
     * Reorders ARGB into RGBA floats: 0xFF336699 gives [0.2, 0.4, 0.6, 1.0].
     */
    public static float[] argbToFloats(final int c) {
        return new float[]{(c >> 16 & 0xFF) / 255.0f, (c >> 8 & 0xFF) / 255.0f, (c & 0xFF) / 255.0f, (c >> 24 & 0xFF) / 255.0f};
    }

    /**
     * Binds the given texture and draws a 12 by 12 region at x and y truncated to ints.
     */
    public static void drawItemIcon(final float x, final float y, final TextureLocation itemStack, final int xSize, final int ySize) {
        GL11.glPushMatrix();
        RenderSystem.enableBlend();
        RenderSystem.blendFunc(770, 771);
        RenderSystem.color4f(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.disableBlend();
        net.minecraft.client.Minecraft.getInstance().getTextureManager().bindTexture(itemStack);
        drawScaledTexture((int) x, (int) y, 0.0f, 0.0f, 12, 12, 12, 12, 12.0f, 12.0f);
        RenderSystem.disableTexture2D();
        RenderSystem.enableTexture2D();
        GL11.glHint(3155, 4352);
        RenderSystem.enableTexture2D();
        GL11.glPopMatrix();
    }

    /**
     * The corners go in the order (x1,y2), (x2,y2), (x2,y1), (x1,y1), and the line width is raised
     * to at least 0.1. cleanupGl runs afterwards to undo the colour and texture changes setupColor
     * made.
     */
    public static void drawOutlineRect(final double x1, final double y1, final double x2, final double y2, final int color, final float lineWidth, final int mode) {
        float[] rgba = DrawUtils.argbToFloats(color);
        DrawUtils.setupColor(rgba);
        GL11.glLineWidth((float) Math.max((double) 0.1, (double) lineWidth));
        Tessellator tessellator = Tessellator.getTessellator();
        BufferBuilder renderer = tessellator.getBuffer();
        renderer.begin(mode);
        renderer.addVertex(x1, y2, 0.0);
        renderer.addVertex(x2, y2, 0.0);
        renderer.addVertex(x2, y1, 0.0);
        renderer.addVertex(x1, y1, 0.0);
        tessellator.draw();
        DrawUtils.cleanupGl();
    }

    /**
     * Expects at least four floats in RGBA order, as argbToFloats returns. Texturing is turned off
     * so the colour is drawn flat, and the low alpha threshold keeps nearly transparent pixels.
     */
    public static void setupColor(final float[] rgba) {
        RenderSystem.alphaFunc(516, 0.001f);
        RenderSystem.color4f(rgba[0], rgba[1], rgba[2], rgba[3]);
        RenderSystem.enableAlpha();
        RenderSystem.enableBlend();
        RenderSystem.disableTexture2D();
        RenderSystem.blendFuncSeparate(770, 771, 1, 0);
    }

    /**
     * Passes h in the slot where drawBorderedRect passes borderWidth, spanning only the last 2
     * units of the width at y.
     */
    public static void drawRightEdgeRect(final double x, final double y, final double w, final double h, final int color, final int rColor) {
        fillRectWH(x, y, w, h, color);
        Gui.drawHorizontalLine(x + w - 2.0, x + w, y, rColor, h);
    }

    /**
     * Resets what setupColor changed: alpha threshold 0.1, white colour, texturing on, blending
     * off and line width 1.
     */
    public static void cleanupGl() {
        RenderSystem.alphaFunc(516, 0.1f);
        RenderSystem.color4f(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.enableTexture2D();
        RenderSystem.disableBlend();
        GL11.glLineWidth(1.0f);
    }

    /**
     * Mixes each channel linearly, ratio weighting the first colour. With 0xFF0000, 0x0000FF and
     * ratio 0.25, red is 63.75 and blue 191.25. Alpha in the inputs is ignored and the result is
     * opaque.
     */
    public static int blendColors(final int rgbColor1, final int rgbColor2, final float ratio) {
        final Color color1 = new Color(rgbColor1);
        final Color color2 = new Color(rgbColor2);
        final float inverse_ratio = 1.0f - ratio;
        final float red = color1.getRed() * ratio + color2.getRed() * inverse_ratio;
        final float green = color1.getGreen() * ratio + color2.getGreen() * inverse_ratio;
        final float blue = color1.getBlue() * ratio + color2.getBlue() * inverse_ratio;
        Color retColor;
        try {
            retColor = new Color(red / 255.0f, green / 255.0f, blue / 255.0f);
        } catch (Exception exception) {
            retColor = Color.WHITE;
        }
        return retColor.getRGB();
    }

    public static void drawBorderedRectWH(final double x, final double y, final double w, final double h, final int fillColor, final int borderColor, final double borderWidth) {
        fillRectWH(x, y, w, h, fillColor);
        Gui.drawHorizontalLine(x, x + w, y, borderColor, borderWidth);
        Gui.drawHorizontalLine(x, x + w, y + h, borderColor, borderWidth);
        Gui.drawVerticalLine(x, y, y + h, borderColor, borderWidth);
        Gui.drawVerticalLine(x + w, y, y + h, borderColor, borderWidth);
    }

    public static void drawScaledTexture(final int x, final int y, final float u, final float v, final int width, final int height, final int textureWidth, final int textureHeight, final float scaleWidth, final float scaleHeight) {
        Gui.drawScaledCustomSizeModalRect(x, y, u, v, width, height, textureWidth, textureHeight, scaleWidth, scaleHeight);
    }

    /**
     * Converts GUI coordinates with a top-left origin into window pixels with a bottom-left
     * origin. With scaled height 240, y = 10 and h = 50, y becomes 180, and with factor 2 the box
     * starts at 360 and is 100 high. Coordinates are truncated before scaling, so x = 10.7 gives
     * 20. Only the box is set here; the scissor test is enabled elsewhere.
     */
    public static void applyScissor(final float x, float y, final float w, final float h) {
        final int factor = new ScaledResolution(net.minecraft.client.Minecraft.getInstance(), net.minecraft.client.Minecraft.getInstance().displayWidth, net.minecraft.client.Minecraft.getInstance().displayHeight).getScaleFactor();
        y = net.minecraft.client.Minecraft.getInstance().window.scaledHeight - (y + h);
        GL11.glScissor((int) x * factor, (int) y * factor, (int) w * factor, (int) h * factor);
    }

    /**
     * Turns width and height into the corners (x, y) and (x + w, y + h).
     */
    public static void fillRectWH(final double x, final double y, final double w, final double h, final int color) {
        Gui.drawRect(x, y, x + w, y + h, color);
    }
}
