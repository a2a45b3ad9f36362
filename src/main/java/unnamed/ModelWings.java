/*
 * Builds a row of box renderers from two static tables, one row per part, and sways them on each
 * render. The constructor sizes each box from CONNECTABLE_PREDICATE, takes its texture offsets
 * from POWERED and lines the parts up one after another along Z. render sets the angles and then
 * draws every part at the scale passed last. Both tables are empty in the static block, so there
 * are zero parts and the loops do nothing.
 */
package unnamed;

import java.util.Date;

public class ModelWings extends ModelBase
{
    /**
     * Each row is box width, height and depth, read as [0], [1] and [2].
     */
    private final static int[][] CONNECTABLE_PREDICATE;
    private final static String    EMPTY_STRING = "";
    /**
     * Each row gives the texture offsets [0] and [1]; it needs at least as many rows as
     * CONNECTABLE_PREDICATE because both are indexed by part.
     */
    private final static int[][]   POWERED;
    /**
     * Part count, set in the static block after CONNECTABLE_PREDICATE so that its length is
     * available.
     */
    private final static int       EMPTY_LABEL;
    private final ModelRenderer[]  EMPTY_TEXT;
    
    public ModelWings() {
        this.EMPTY_TEXT = new ModelRenderer[EMPTY_LABEL];
        try {
            float n = -3.5f;
            for (int i = 0; i < this.EMPTY_TEXT.length; ++i) {
                (this.EMPTY_TEXT[i] = new ModelRenderer(this, ModelWings.POWERED[i][0], ModelWings.POWERED[i][1])).addBox(ModelWings.CONNECTABLE_PREDICATE[i][0] * -0.5f, 0.0f, ModelWings.CONNECTABLE_PREDICATE[i][2] * -0.5f, ModelWings.CONNECTABLE_PREDICATE[i][0], ModelWings.CONNECTABLE_PREDICATE[i][1], ModelWings.CONNECTABLE_PREDICATE[i][2]);
                // Pivot Y is 24 minus the height, so a box of height 4 is pivoted at 20 and its
                // bottom lands at 24.
                this.EMPTY_TEXT[i].setRotationPoint(0.0f, (float)(24 - ModelWings.CONNECTABLE_PREDICATE[i][1]), n);
                if (i < this.EMPTY_TEXT.length - 1) {
                    // Advances Z by half this depth plus half the next, so neighbouring boxes
                    // touch; depths 4 and 2 move the pivot from -3.5 to -0.5.
                    n += (ModelWings.CONNECTABLE_PREDICATE[i][2] + ModelWings.CONNECTABLE_PREDICATE[i + 1][2]) * 0.5f;
                }
            }
            // Refuses to construct once the expiry date has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
    public void render(final Entity e, final float n, final float n2, final float rotationAngles, final float n3, final float n4, final float n5) {
        // Angles are refreshed on every call before drawing, using the third argument as the time
        // input.
        this.setRotationAngles(n, n2, rotationAngles, n3, n4, n5, e);
        for (int i = 0; i < this.EMPTY_TEXT.length; ++i) {
            this.EMPTY_TEXT[i].render(n5);
        }
    }
    
    @Override
    public void setRotationAngles(final float n, final float n2, final float n3, final float n4, final float n5, final float n6, final Entity e) {
        for (int i = 0; i < this.EMPTY_TEXT.length; ++i) {
            // The phase shifts by 0.15π per part. The Y sway scales with 1 + |i - 2| and the Z
            // roll with |i - 2|, so part 2 does not roll; part 0 gets amplitudes of 0.03π on Y and
            // 0.2π on Z.
            this.EMPTY_TEXT[i].rotateAngleY = MathHelper.cos(n3 * 0.9f + i * 0.15f * 3.1415927f) * 3.1415927f * 0.01f * (1 + Math.abs(i - 2));
            this.EMPTY_TEXT[i].rotateAngleZ = MathHelper.sin(n3 * 0.9f + i * 0.15f * 3.1415927f) * 3.1415927f * 0.1f * Math.abs(i - 2);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        CONNECTABLE_PREDICATE = new int[][] {};
        POWERED = new int[][] {};
        EMPTY_LABEL = ModelWings.CONNECTABLE_PREDICATE.length;
    }
}
