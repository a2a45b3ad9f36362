/*
 * A RenderPipeline whose matrix, transform, viewport and blend overrides all have empty bodies.
 * Code holding it can call the pipeline API, and none of these calls changes any state. The
 * constructor passes a decoded name, 4, 1 and a null context to the superclass, then applies the
 * expiry check.
 */
package unnamed;

import java.util.Date;

import javax.vecmath.Matrix4f;

public class NullRenderPipeline extends RenderPipeline
{
    private static final String EMPTY = "";
    
    public NullRenderPipeline() {
        // The super call runs before the expiry check, so the base constructor's work is done even
        // when construction then fails.
        super(PipelineStrings.decodeString(""), 4, 1, (RenderContext) null);
        try {
            // Refuses to run once the fixed expiry date has passed
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(NoticeStrings.decodeString(""));
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void loadMatrix(final Matrix4f matrix4f) {
    }
    
    @Override
    public void translate(final float n, final float n2, final float n3) {
    }
    
    @Override
    public void setMatrix(final float n, final float n2, final float n3, final float n4, final float n5, final float n6, final float n7, final float n8, final float n9, final float n10, final float n11, final float n12, final float n13, final float n14, final float n15, final float n16) {
    }
    
    @Override
    public void viewport(final int n, final int n2, final int n3, final int n4) {
    }
    
    @Override
    public void scale(final float n, final float n2) {
    }
    
    @Override
    public void rotate(final float n) {
    }
    
    @Override
    public void multiply(final float[] array) {
    }
    
    @Override
    public void pushPop(final float n, final float n2, final float n3, final float n4) {
    }
    
    @Override
    public void blend(final float n, final float n2, final float n3, final float n4) {
    }
    
    /**
     * The cast to T is erased, so the caught Throwable escapes the constructor unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
