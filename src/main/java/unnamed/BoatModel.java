/*
 * Builds a boat hull from one floor box and four wall boxes, and draws them. The constructor sizes
 * every box from shared plank dimensions, then throws once the clock passes a fixed instant;
 * render draws the five parts using only the scale argument.
 */
package unnamed;

import java.util.Date;

public class BoatModel extends ModelBase {
    private static final String EMPTY_TEXT = "";
    public ModelRenderer[] parts;

    public BoatModel() {
        this.parts = new ModelRenderer[5];
        this.parts[0] = new ModelRenderer(this, 0, 8);
        this.parts[1] = new ModelRenderer(this, 0, 0);
        this.parts[2] = new ModelRenderer(this, 0, 0);
        this.parts[3] = new ModelRenderer(this, 0, 0);
        this.parts[4] = new ModelRenderer(this, 0, 0);
        int plankWidth = 24;
        int plankHeight = 6;
        int plankDepth = 20;
        int plankY = 4;
        // The floor is 24 by 16 by 4 (depth 20 minus 4) and lies flat only after the quarter turn
        // about X below.
        this.parts[0].addBox(-plankWidth / 2, -plankDepth / 2 + 2, -3.0F, plankWidth, plankDepth - 4, 4, 0.0F);
        this.parts[0].setRotationPoint(0.0F, plankY, 0.0F);
        // Each wall is 20 by 6 by 2; with width 24 and depth 20, the side walls sit at x = -11 and
        // 11 and the end walls at z = -9 and 9.
        this.parts[1].addBox(-plankWidth / 2 + 2, -plankHeight - 1, -1.0F, plankWidth - 4, plankHeight, 2, 0.0F);
        this.parts[1].setRotationPoint(-plankWidth / 2 + 1, plankY, 0.0F);
        this.parts[2].addBox(-plankWidth / 2 + 2, -plankHeight - 1, -1.0F, plankWidth - 4, plankHeight, 2, 0.0F);
        this.parts[2].setRotationPoint(plankWidth / 2 - 1, plankY, 0.0F);
        this.parts[3].addBox(-plankWidth / 2 + 2, -plankHeight - 1, -1.0F, plankWidth - 4, plankHeight, 2, 0.0F);
        this.parts[3].setRotationPoint(0.0F, plankY, -plankDepth / 2 + 1);
        this.parts[4].addBox(-plankWidth / 2 + 2, -plankHeight - 1, -1.0F, plankWidth - 4, plankHeight, 2, 0.0F);
        this.parts[4].setRotationPoint(0.0F, plankY, plankDepth / 2 - 1);
        // Angles are in radians; parts[4] keeps no Y rotation.
        this.parts[0].rotateAngleX = 1.5707964F;
        this.parts[1].rotateAngleY = 4.712389F;
        this.parts[2].rotateAngleY = 1.5707964F;
        this.parts[3].rotateAngleY = 3.1415927F;
        // Refuses to construct after a fixed expiry date
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        for (int i = 0; i < 5; i++) {
            this.parts[i].render(scale);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, be rethrown without a throws clause;
     * the return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
