/*
 * Draws the context's model twice as a mirrored pair on an entity. renderLayer skips entities
 * whose name differs from a fixed Text value, as well as dead or invisible ones. For each side it
 * pushes the matrix, offsets the model 0.375 sideways and down, scales it by 4/3, renders it and
 * pops. render adapts the Visual entry point by casting to Entity.
 */
package unnamed;

import java.util.Date;

public class WingRenderer implements Visual {

    private final RenderContext context;
    private final static String config = "";

    public WingRenderer(RenderContext context) {
        this.context = context;

        try {
            // Construction fails once the clock passes a fixed timestamp.
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable(ErrorText.fromString(""));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    public void renderLayer(Entity entity, float value, float swingProgress, float ticks, float yaw, float pitch, float value2, float value3) {

        if (!entity.getName().equals(Text.fromString(""))) {
            return;
        }

        if (!entity.isAlive()) {
            return;
        }

        if (entity.isInvisible()) {
            return;
        }

        context.setYaw(entity.getYaw());

        for (int i = 0; i < 2; ++i) {
            // Both angles interpolate between previous and current values by the partial tick.
            float yawDelta = entity.prevX + (entity.x - entity.prevX) * ticks - (entity.prevZ + (entity.z - entity.prevZ) * ticks);
            float pitchAngle = entity.prevPitch + (entity.pitch - entity.prevPitch) * ticks;

            GlMatrix.push();
            GlMatrix.rotate(yawDelta, 0.0F, 1.0F, 0.0F);
            GlMatrix.rotate(pitchAngle, 1.0F, 0.0F, 0.0F);
            // i*2-1 gives -1 and then +1, placing one copy on each side.
            GlMatrix.translate(0.375F * (i * 2 - 1), 0.0F, 0.0F);
            GlMatrix.translate(0.0F, -0.375F, 0.0F);
            // Undoing the rotations after translating keeps the offset in the rotated frame while
            // the model itself is drawn unrotated.
            GlMatrix.rotate(-pitchAngle, 1.0F, 0.0F, 0.0F);
            GlMatrix.rotate(-yawDelta, 0.0F, 1.0F, 0.0F);
            GlMatrix.scale(1.3333334F, 1.3333334F, 1.3333334F);
            context.getModel().render(0.0625F);
            GlMatrix.pop();
        }
    }

    @Override
    public void render(BaseEntity entity, float value, float over, float scale, float yaw, float pitch, float value2, float value3) {
        // The cast throws ClassCastException for any BaseEntity that is not an Entity.
        renderLayer((Entity) entity, value, over, scale, yaw, pitch, value2, value3);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
