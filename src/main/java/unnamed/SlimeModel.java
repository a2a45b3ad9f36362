/*
 * A box model with one larger part and four identical legs, whose larger part is moved and tilted
 * each frame from the state of the slime being drawn. setLivingAnimations lifts that part by the
 * slime's partial size and stores its partial offset in offsetX. setRotationAngles then applies
 * offsetX as a Z rotation, so the tilt always comes from the most recent setLivingAnimations call
 * and stays 0 before the first one. The constructor also runs the same time cutoff check as the
 * entities.
 */
package unnamed;

import java.util.Date;

public class SlimeModel extends EntityModel {

    private float offsetX;
    private static final String EMPTY = "";

    public SlimeModel() {
        super(12, 0.0F);
        EMPTY_TEXT = new ModelRenderer(this, 0, 0);
        EMPTY_TEXT.addBox((float)(-3), (float)(-4), (float)(-4), 6, 6, 6, 0.6F);
        EMPTY_TEXT.setRotationPoint(0.0F, 6.0F, (float)(-8));
        armPose = new ModelRenderer(this, 28, 8);
        armPose.addBox((float)(-4), (float)(-10), (float)(-7), 8, 16, 6, 1.75F);
        armPose.setRotationPoint(0.0F, 5.0F, (float)(2));
        // This inflation value is shared by all four legs.
        float f = 0.5F;
        // The legs share texture offset 0,16 and sit at y 12, x at ±3, with the back pair at z 7
        // and the front pair at z -5.
        POWERED = new ModelRenderer(this, 0, 16);
        POWERED.addBox((float)(-2), (float)(0), (float)(-2), 4, 6, 4, f);
        POWERED.setRotationPoint((float)(-3), 12.0F, (float)(7));
        isAiming = new ModelRenderer(this, 0, 16);
        isAiming.addBox((float)(-2), (float)(0), (float)(-2), 4, 6, 4, f);
        isAiming.setRotationPoint((float)(3), 12.0F, (float)(7));
        EMPTY_STRING = new ModelRenderer(this, 0, 16);
        EMPTY_STRING.addBox((float)(-2), (float)(0), (float)(-2), 4, 6, 4, f);
        EMPTY_STRING.setRotationPoint((float)(-3), 12.0F, (float)(-5));
        CONNECTABLE_PREDICATE = new ModelRenderer(this, 0, 16);
        CONNECTABLE_PREDICATE.addBox((float)(-2), (float)(0), (float)(-2), 4, 6, 4, f);
        CONNECTABLE_PREDICATE.setRotationPoint((float)(3), 12.0F, (float)(-5));
        try {
            // stops working after a fixed expiry date
            if (new Date().after(new Date(1527541200372L))) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void setRotationAngles(float a, float a1, float limbSwing, float a3, float a4, float a5, Entity a6) {
        super.setRotationAngles(a, a1, limbSwing, a3, a4, a5, a6);
        // Reads offsetX as stored by the last setLivingAnimations call.
        EMPTY_TEXT.rotateAngleZ = offsetX;
    }

    @Override
    public void setLivingAnimations(EntityBase a, float a1, float a2, float partialTicks) {
        super.setLivingAnimations(a, a1, a2, partialTicks);
        // The part sits 9 units lower per unit of partial size: 0.5 puts it at 6 + 4.5 = 10.5. The
        // cast fails for any entity that is not a SlimeCoreBase.
        EMPTY_TEXT.rotationPointY = 6.0F + ((SlimeCoreBase)a).getPartialSize(partialTicks) * 9.0F;
        offsetX = ((SlimeCoreBase)a).getPartialOffset(partialTicks);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
