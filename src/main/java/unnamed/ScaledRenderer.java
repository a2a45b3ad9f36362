/*
 * Draws a sprite entity as a single textured quad turned toward the camera, scaled by the factor
 * given at construction. getEntityTexture and doRender cast the entity to SpriteEntity and forward
 * it. renderSprite pushes a matrix, then translates, scales and rotates it. It draws the quad with
 * the block sprite's UV bounds, pops the matrix and then calls the base doRender.
 */
package unnamed;

import java.util.Date;

public class ScaledRenderer extends EntityRenderer {

    /**
     * A uniform scale set only in the constructor and applied on all three axes.
     */
    private float scale;

    private static final String EMPTY_LABEL = "";

    /**
     * Instantiates a new {@link ScaledRenderer}
     */
    public ScaledRenderer(final RenderDispatcher renderManagerIn, final float scale) {
        super(renderManagerIn);
        try {
            this.scale = scale;
            // stops working after a fixed date
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                // Once the clock passes the fixed instant, construction throws, and sneakyThrow
                // rethrows the error unchanged.
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (final Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public TextureLocation getEntityTexture(final Entity entity) {
        // Any entity that is not a SpriteEntity fails this cast with a ClassCastException.
        return getTexture((SpriteEntity) entity);
    }

    @Override
    public void doRender(final Entity entityIn, final double x, final double y, final double z, final float entityYaw, final float partialTicks) {
        renderSprite((SpriteEntity) entityIn, x, y, z, entityYaw, partialTicks);
    }

    public TextureLocation getTexture(final SpriteEntity entity) {
        return MinecraftConstants.TEXTURE;
    }

    public void renderSprite(final SpriteEntity entity, final double x, final double y, final double z, final float entityYaw, final float partialTicks) {
        // This push must be matched by the pop below, and every transform in between is undone by
        // it.
        PoseStack.pushMatrix();
        bindTexture(entity);
        PoseStack.translate((float) x, (float) y, (float) z);
        PoseStack.enableRescale();
        // Dividing by 1.0F leaves the value unchanged, so the factor applies as given.
        PoseStack.scale(scale / 1.0F, scale / 1.0F, scale / 1.0F);
        final TextureAtlasSprite textureatlassprite = net.minecraft.client.Minecraft.getMinecraft()
                .getRenderItem()
                .getModels()
                .getTexture(Texture.BLOCK);
        final Tessellator tessellator = Tessellator.getInstance();
        final BufferBuilder vertexbuffer = tessellator.getBuffer();
        final float f2 = textureatlassprite.getMinU();
        final float f3 = textureatlassprite.getMaxU();
        final float f4 = textureatlassprite.getMaxV();
        final float f5 = textureatlassprite.getMinV();
        final float f6 = 1.0F;
        final float f7 = 0.5F;
        // f7 centres the quad horizontally from -0.5 to 0.5, and f8 shifts it to span -0.25 to
        // 0.75 vertically.
        final float f8 = 0.25F;
        // turn the quad to face the viewer
        PoseStack.rotate(180.0F - renderManager.viewYaw, 0.0F, 1.0F, 0.0F);
        PoseStack.rotate(-renderManager.viewPitch, 1.0F, 0.0F, 0.0F);
        vertexbuffer.startDrawing();
        vertexbuffer.setNormal(0.0F, 1.0F, 0.0F);
        // The lower vertices take minV and the upper ones maxV, with the left side at minU and the
        // right at maxU.
        vertexbuffer.addVertex(0.0F - f7, 0.0F - f8, 0.0D, f2, f5);
        vertexbuffer.addVertex(f6 - f7, 0.0F - f8, 0.0D, f3, f5);
        vertexbuffer.addVertex(f6 - f7, 1.0F - f8, 0.0D, f3, f4);
        vertexbuffer.addVertex(0.0F - f7, 1.0F - f8, 0.0D, f2, f4);
        tessellator.draw();
        // This disable pairs with enableRescale, and it must happen before the pop.
        PoseStack.disableRescale();
        PoseStack.popMatrix();
        // The base render runs after the pop, so it sees the untransformed matrix.
        super.doRender(entity, x, y, z, entityYaw, partialTicks);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable error) throws T {
        throw (T) error;
    }
}
