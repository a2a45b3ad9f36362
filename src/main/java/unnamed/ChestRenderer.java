/*
 * Draws a chest lid. render casts the block entity to ChestState and passes it to renderChest.
 * renderChest binds either a destroy-stage texture or a fixed texture, turns the model by facing,
 * poses the lid from interpolated lid angles and renders only the lid. Every matrix push is popped
 * before return, with the destroy-stage push in mode 5890 popped last.
 */
package unnamed;

import java.util.Date;

public class ChestRenderer extends ChestModelHolder {
    private static final String EMPTY_LABEL = "";
    private static final ChestTexture EMPTY_TEXT = new ChestTexture(ResourceNames.decode(""));
    private ChestModel POWERED;

    public ChestRenderer() {
        POWERED = new ChestModel();
        try {
            // Refuses to construct once the fixed expiry date has passed.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry))
                throw new Throwable(TextDecoder.decode(""));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override public void render(BlockEntity blockEntity, double x, double y, double z, float partialTicks, int destroyStage) {
        // Throws ClassCastException for any block entity that is not a ChestState.
        renderChest((ChestState) blockEntity, x, y, z, partialTicks, destroyStage);
    }

    public void renderChest(ChestState chest, double x, double y, double z, float partialTicks, int destroyStage) {
        // Facing stays 0, which leaves the angle at 0 below, unless the chest has viewers.
        int facing = 0;
        if (chest.hasViewers()) {
            facing = chest.getFacing();
        }
        if (destroyStage >= 0) {
            bindTexture(textures[destroyStage]);
            // This push in mode 5890 is popped only by the matching block at the end, so both
            // blocks must test destroyStage the same way.
            GlStateManager.matrixMode(5890);
            GlStateManager.pushMatrix();
            GlStateManager.scale(4.0F, 4.0F, 1.0F);
            GlStateManager.translate(0.0625F, 0.0625F, 0.0625F);
            GlStateManager.matrixMode(5888);
        } else {
            bindTexture(EMPTY_TEXT);
        }
        GlStateManager.pushMatrix();
        GlStateManager.enableRescaleNormal();
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        // Moving to (x, y+1, z+1) before flipping Y and Z keeps the flipped model inside the block
        // cell. The 0.5 shifts around the rotate make it turn about the cell's centre.
        GlStateManager.translate((float) x, (float) y + 1.0F, (float) z + 1.0F);
        GlStateManager.scale(1.0F, -1.0F, -1.0F);
        GlStateManager.translate(0.5F, 0.5F, 0.5F);
        // Facings 2, 3, 4 and 5 map to 180, 0, 90 and -90 degrees; any other value keeps 0.
        int angle = 0;
        if (facing == 2) {
            angle = 180;
        }
        if (facing == 3) {
            angle = 0;
        }
        if (facing == 4) {
            angle = 90;
        }
        if (facing == 5) {
            angle = -90;
        }
        GlStateManager.rotate(angle, 0.0F, 1.0F, 0.0F);
        GlStateManager.translate(-0.5F, -0.5F, -0.5F);
        // Example: prevLidAngle 0.2, lidAngle 0.6 and partialTicks 0.5 interpolate to 0.4, so
        // lidProgress is 0.6. Cubed that is 0.216, so the lid turns -(0.784 × π/2), about -1.23
        // radians.
        float lidProgress = 1.0F - (chest.prevLidAngle + (chest.lidAngle - chest.prevLidAngle) * partialTicks);
        POWERED.lid.rotateAngleX = -((1.0F - lidProgress * lidProgress * lidProgress) * 3.1415927F / 2.0F);
        POWERED.renderLid();
        GlStateManager.disableRescaleNormal();
        GlStateManager.popMatrix();
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        if (destroyStage >= 0) {
            GlStateManager.matrixMode(5890);
            GlStateManager.popMatrix();
            GlStateManager.matrixMode(5888);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
