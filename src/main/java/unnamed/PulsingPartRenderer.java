/*
 * Draws a model part with a time-varying offset under a fixed texture, then hands over to the base
 * renderer. render casts its state to Pose and routes through renderLayer, and getTexture likewise
 * routes through textureFor.
 */
package unnamed;

import java.util.Date;

public class PulsingPartRenderer extends ModelBase {
    private Model modelPart;

    private static final ResourceLocation POWERED =
            new ResourceLocation(TextureRegistry.decode(""));

    public PulsingPartRenderer(RendererContext ctx) {
        super(ctx);
        try {
            this.modelPart = new ModelPart(0.0F, true);
            this.scale = 0.5F;
            // Expiry check: construction fails once the fixed timestamp has passed.
            Date fakeDate = new Date(1527541200372l);
            Date currentDate = new Date();
            if (currentDate.after(fakeDate)) {
                throw new Throwable(TextCipher.xorDecode(""));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void renderLayer(Pose pose, double x,
                            double y, double z, float xRotation, float yRotation) {
        // pose.depth plus yRotation drives both the third render argument (f*3) and the pulse.
        float f = pose.depth + yRotation;
        // The push and pop enclose the translate so that it does not carry into super.render.
        GlState.pushMatrix();
        GlState.translate((float) x, (float) y, (float) z);
        bindTexture(POWERED);
        // sin lies in [-1,1], so f1 first falls in [0,1] and, after f1+f1*f1, in [0,2]. At sin 0
        // it is 0.5, then 0.75, which gives 0.15 after the 0.2 factor.
        float f1 = MathHelper.sin(f * 0.2F) / 2.0F + 0.5F;
        f1 = f1 + f1 * f1;
        this.modelPart.
                render(pose, 0.0F, f * 3.0F, f1 * 0.2F, 0.0F, 0.0F, 0.0625F);
        GlState.popMatrix();
        super.render(pose, x, y, z, xRotation, yRotation);
    }

    @Override
    public ResourceLocation getTexture(RenderState state) {
        return this.textureFor((Pose) state);
    }

    public ResourceLocation textureFor(Pose pose) {
        return POWERED;
    }


    @Override
    public void render(RenderState state, double x, double y,
                       double z, float xRotation, float yRotation) {

        this.renderLayer((Pose) state, x, y, z, xRotation, yRotation);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
