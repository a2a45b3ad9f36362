/*
 * Draws a sign tile entity: the board model and, outside break animations, its text lines.
 * renderSign positions and turns the model for a standing or wall sign from the block metadata,
 * binds either the sign texture or a crack texture, and draws the model under its own matrix. It
 * then scales down and draws each line centred. Every matrix pushed is popped before returning,
 * including the texture-matrix push made for crack overlays. The constructor throws once the clock
 * passes a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class WallSignRenderer extends TileEntityRenderer {
    private static final ResourceLocation SIGN_TEXTURE = new ResourceLocation(Strings.decrypt(""));
    private final SignModel model = new SignModel();

    public WallSignRenderer() {
        // Refuses to construct after a fixed expiry date
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(StringDecoder.decrypt(""));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void renderTileEntityAt(TileEntity tileEntity, double x, double y, double z, float partialTicks, int destroyStage) {
        // The cast fails with ClassCastException for any tile entity that is not a TileEntitySign.
        renderSign((TileEntitySign) tileEntity, x, y, z, partialTicks, destroyStage);
    }

    public void renderSign(TileEntitySign tileEntity, double x, double y, double z, float partialTicks, int destroyStage) {
        Block block = tileEntity.getBlockType();
        GlStateManager.pushMatrix();
        float scale = 0.66666667F;
        if (block == Blocks.STANDING_SIGN) {
            GlStateManager.translate((float) x + 0.5F, (float) y + 0.75F * scale, (float) z + 0.5F);
            // Metadata counts sixteenths of a turn, so metadata 4 gives 90 degrees.
            float rotation = tileEntity.getBlockMetadata() * 360 / 16.0F;
            GlStateManager.rotate(-rotation, 0.0F, 1.0F, 0.0F);
            this.model.sign.visible = true;
        } else {
            int metadata = tileEntity.getBlockMetadata();
            float angle = 0.0F;
            // Metadata 2, 4 and 5 pick 180, 90 and -90 degrees; any other value, such as 3, keeps
            // 0.
            if (metadata == 2) {
                angle = 180.0F;
            }

            if (metadata == 4) {
                angle = 90.0F;
            }

            if (metadata == 5) {
                angle = -90.0F;
            }

            GlStateManager.translate((float) x + 0.5F, (float) y + 0.75F * scale, (float) z + 0.5F);
            GlStateManager.rotate(-angle, 0.0F, 1.0F, 0.0F);
            // This is applied after the turn, so the shift runs along the sign's own axes rather
            // than the world's.
            GlStateManager.translate(0.0F, -0.3125F, -0.4375F);
            this.model.sign.visible = false;
        }

        if (destroyStage >= 0) {
            this.bindTexture(DESTROY_STAGES[destroyStage]);
            // 5890 and 5888 are the OpenGL texture and modelview matrix modes; scaling the texture
            // matrix by 4 and 2 repeats the crack image across the board.
            GlStateManager.matrixMode(5890);
            GlStateManager.pushMatrix();
            GlStateManager.scale(4.0F, 2.0F, 1.0F);
            GlStateManager.translate(0.0625F, 0.0625F, 0.0625F);
            GlStateManager.matrixMode(5888);
        } else {
            this.bindTexture(SIGN_TEXTURE);
        }

        GlStateManager.enableBlend();
        // The inner push keeps this model scaling from affecting the text transform below.
        GlStateManager.pushMatrix();
        GlStateManager.scale(scale, -scale, -scale);
        this.model.render();
        GlStateManager.popMatrix();
        FontRenderer text = this.getFontRenderer();
        // This is 2/3 of 1/64, about 0.0104, turning font units into block units at the sign's
        // size.
        float scale2 = 0.015625F * scale;
        GlStateManager.translate(0.0F, 0.5F * scale, 0.07F * scale);
        GlStateManager.scale(scale2, -scale2, scale2);
        GL11.glNormal3f(0.0F, 0.0F, -1.0F * scale2);
        // Depth writes stay off while text draws and are turned back on afterwards.
        GlStateManager.depthMask(false);
        int lightLevel = 0;
        if (TextColorOverride.isPresent()) {
            lightLevel = TextColors.getLight(lightLevel);
        }

        int i;
        String selectChar;
        if (destroyStage < 0) {
            for (i = 0; i < tileEntity.lines.length; ++i) {
                if (tileEntity.lines[i] != null) {
                    // Each line is split to a width of 90, and only its first piece is drawn.
                    List list = TextSplitter.split(tileEntity.lines[i], 90, text, false, true);
                    selectChar = "";
                    if (list != null && list.size() > 0) {
                        selectChar = ((TextComponent) list.get(0)).getValue();
                    }

                    if (i == tileEntity.selected) {
                        String selectedLine = new StringBuilder().insert(0, StringDecoder.decrypt("")).append(selectChar).append(Strings.decrypt("")).toString();
                        // Lines are 10 units apart and centred on the board: with four lines, y
                        // runs -20, -10, 0, 10, and x starts at minus half the string width.
                        text.draw(selectedLine, -text.getStringWidth(selectedLine) / 2, i * 10 - tileEntity.lines.length * 5, lightLevel);
                    } else {
                        text.draw(selectChar, -text.getStringWidth(selectChar) / 2, i * 10 - tileEntity.lines.length * 5, lightLevel);
                    }
                }
            }
        }

        GlStateManager.depthMask(true);
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.popMatrix();
        if (destroyStage >= 0) {
            GlStateManager.matrixMode(5890);
            GlStateManager.popMatrix();
            GlStateManager.matrixMode(5888);
        }

    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
