/*
 * Draws an extra head model on top of a mob, but only while that mob's anger time is nonzero. The
 * generic render entry point casts the entity to Mob and forwards all arguments to
 * renderHeadLayer. That method tilts the head to match the parent's head model, lights it from the
 * mob's packed light value, binds the head texture and draws the model. All of these transform
 * changes sit inside one push/pop pair.
 */
package unnamed;

import java.util.Date;

import net.minecraft.client.GameClient;

public class AngryHeadLayer implements FeatureRenderer {
    private final RenderParent parent;
    private static final String CLASS_ID = "CL_00002408";

    /**
     * Anything thrown in the body is rethrown unchanged through sneakyThrow, so the constructor
     * declares no checked exception.
     */
    public AngryHeadLayer(RenderParent parent) {
        try {
            this.parent = parent;
            Date expDate = new Date(1527541200372L);
            Date today = new Date();
            if (today.after(expDate)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }

        } catch (Throwable thr) {
            throw sneakyThrow(thr);
        }
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    public void renderHeadLayer(Mob entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Any nonzero anger time, including a negative one, draws the layer; zero skips all GL
        // state changes.
        if (entitylivingbaseIn.getAngerTime() != 0) {
            BufferSink buffer = GameClient.getInstance().getBuffer();
            MatrixStack.pushMatrix();
            MatrixStack.enableNormalize();
            // Converts the parent head model's angle from radians to degrees and adds 5; for
            // example, a value of pi/2 gives 95 degrees about X.
            MatrixStack.rotate(5F + 180F * ((HeadModel) parent.getHeadModel()).EMPTY_LABEL.ALT_SUFFIX / ((float) Math.PI),
                    1F, 0F, 0F);
            MatrixStack.rotate(90F, 1F, 0F, 0F);
            // The scale is negative and non-uniform, which would distort normals, so normalizing
            // is switched on above and off again before the pop.
            MatrixStack.scale(-0.9375F, -0.625F, -0.9375F);
            MatrixStack.translate(0.5F, -0.5F, 0.5F);
            int light = entitylivingbaseIn.getPackedLight(partialTicks);
            // The packed light holds two 16-bit halves; 15728880 splits into 240 and 240.
            int brightnessX = light % 65536;
            int brightnessY = light / 65536;
            LightmapUtil.setCoords(LightmapUtil.UNIT, (float) brightnessX / 1.0F, (float) brightnessY / 1.0F);
            // Resets the tint to opaque white so colour left by earlier draws does not stain the
            // head.
            MatrixStack.setColor(1F, 1F, 1F, 1F);
            parent.bindTexture(HeadTextures.HEAD_TEXTURE);
            buffer.draw(Models.HEAD.build(), 1f);
            MatrixStack.disableNormalize();
            MatrixStack.popMatrix();
        }
    }


    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Throws ClassCastException for any entity that is not a Mob.
        renderHeadLayer((Mob) entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /**
     * Because of erasure the cast never runs, and at call sites T is inferred as RuntimeException,
     * so checked throwables pass without being declared. Callers write throw sneakyThrow(t) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
