/*
 * Builds a box model made of a head cube, an overlay cube of the same size and an optional wide,
 * flat brim, and draws it with stacked transforms. The constructor creates the parts. render then
 * draws the brim before any rotation and draws the cubes inside a chain of tilts and shrinking
 * scales that add up on the transform stack.
 */
package unnamed;

import java.util.Date;

public class HatModel  extends ModelBase {
    private ModelPart hat;
    private static final String EMPTY_TEXT = "";
    private ModelPart brim;
    private ModelPart head = new ModelPart(this, EMPTY_TEXT);

    public HatModel(float scale, boolean hasBrim) {
        try {
            this.head.setTextureOffset(0, 0).addBox(-4.0F, -4.0F, -4.0F, 8, 8, 8);
            this.hat = new ModelPart(this, NameDecoder.decode(""));
            this.hat.setTextureOffset(32, 0).addBox(-4.0F, -4.0F, -4.0F, 8, 8, 8);
            // Without a brim this field stays null, which render checks before drawing it.
            if (hasBrim) {
                this.brim = new ModelPart(this, LabelDecoder.decode(""));
                this.brim.setTextureOffset(0, 16).addBox(-6.0F, 0.0F, -6.0F, 12, 4, 12);
            }

            // Refuses to work after a fixed expiry date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(NameDecoder.decode(""));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void render(Entity entity, float limbSwing, float rotation, float bob, float headYaw, float headPitch, float scale) {
        Transforms.push();
        Transforms.scale(2.0F, 2.0F, 2.0F);
        Transforms.translate(0.0F, -0.5F, 0.0F);
        if (this.brim != null) {
            this.brim.render(scale);
        }

        Transforms.rotate(rotation, 0.0F, 1.0F, 0.0F);
        Transforms.translate(0.0F, 0.8F + bob, 0.0F);
        Transforms.rotate(60.0F, 0.7071F, 0.0F, 0.7071F);
        this.head.render(scale);
        float f = 0.875F;
        // Each scale multiplies the ones before it, so the second head draws at 2 × 0.875 = 1.75
        // and the hat at 1.53125 of the base size.
        Transforms.scale(f, f, f);
        Transforms.rotate(60.0F, 0.7071F, 0.0F, 0.7071F);
        Transforms.rotate(rotation, 0.0F, 1.0F, 0.0F);
        this.head.render(scale);
        Transforms.scale(f, f, f);
        Transforms.rotate(60.0F, 0.7071F, 0.0F, 0.7071F);
        Transforms.rotate(rotation, 0.0F, 1.0F, 0.0F);
        this.hat.render(scale);
        Transforms.pop();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable passes through without being
        // wrapped or declared.
        throw (T) thrown;
    }
}
