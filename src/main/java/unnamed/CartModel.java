/*
 * A four-legged model with a head and a horizontal body, built from boxes whose leg height comes
 * from the constructor. Each render first calls setRotationAngles to aim the head and swing the
 * legs. It then draws every part at full size, or, when blue is set, draws the head offset and the
 * body and legs at half scale. The constructor throws once the current time passes a fixed
 * instant.
 */
package unnamed;

import java.util.Date;

public class CartModel extends ModelBase
{

    public float rightLeg;
    public ModelRenderer armPose;
    public ModelRenderer isAiming;
    public float FACING;
    public ModelRenderer CONNECTABLE_PREDICATE;
    public ModelRenderer EMPTY_STRING;
    public ModelRenderer head;
    public ModelRenderer POWERED;
    private static final String EMPTY_LABEL = "";

    @Override
    public void render(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {  
        setRotationAngles(f, f1, f2, f3, f4, f5, entity);
        // In this layout the head is shifted by FACING and rightLeg, each times f5, and stays full
        // size. Everything else is halved and moved down by 24 * f5.
        if(blue) 
        {
            float f6 = 2.0F;
            GlStateManager.pushMatrix();
            GlStateManager.translate(0.0F, FACING * f5, rightLeg * f5);
            head.render(f5);
            GlStateManager.popMatrix();
            GlStateManager.pushMatrix();
            GlStateManager.scale(1.0F / f6, 1.0F / f6, 1.0F / f6);
            GlStateManager.translate(0.0F, 24F * f5, 0.0F);
            armPose.render(f5);
            POWERED.render(f5);
            isAiming.render(f5);
            EMPTY_STRING.render(f5);
            CONNECTABLE_PREDICATE.render(f5);
            GlStateManager.popMatrix();
        } else
        {
            head.render(f5);
            armPose.render(f5);
            POWERED.render(f5);
            isAiming.render(f5);
            EMPTY_STRING.render(f5);
            CONNECTABLE_PREDICATE.render(f5);
        }
    } 

    @Override
    public void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {  
        // The incoming f2 is discarded and replaced by degrees per radian, so f3 and f4 are taken
        // as degrees. For example, f4 = 45 gives rotateAngleX ≈ 0.785.
        f2 = 57.295776F;
        head.rotateAngleX = f4 / f2;
        head.rotateAngleY = f3 / f2;
        // A fixed quarter turn tips the body box onto its side.
        armPose.rotateAngleX = 1.5707964F;
        // Diagonal legs swing together. POWERED (-3, 7) and CONNECTABLE_PREDICATE (3, -5) share a
        // phase, and the other two are offset by π. The amplitude is 1.4 * f1, so f1 = 0 leaves
        // all legs straight.
        POWERED.rotateAngleX = MathHelper.cos(f * 0.6662F) * 1.4F * f1;
        isAiming.rotateAngleX = MathHelper.cos(f * 0.6662F + 3.1415927F) * 1.4F * f1;
        EMPTY_STRING.rotateAngleX = MathHelper.cos(f * 0.6662F + 3.1415927F) * 1.4F * f1;
        CONNECTABLE_PREDICATE.rotateAngleX = MathHelper.cos(f * 0.6662F) * 1.4F * f1;
    } 

    /**
     * i is the leg height and f the inflation added to every box. Legs pivot at y = 24 - i and
     * extend i downward, so feet stay at y = 24. For example, i = 6 puts the leg pivots at y = 18
     * and the head pivot at y = 12.
     */
    public CartModel(int i, float f)
    {
        head = new ModelRenderer(this, 0, 0);
        try {
        FACING = 8F;
        rightLeg = 4F;
        head.addBox(-4F, -4F, -8F, 8, 8, 8, f);
        head.setRotationPoint(0.0F, 18 - i, -6F);
        armPose = new ModelRenderer(this, 28, 8);
        armPose.addBox(-5F, -10F, -7F, 10, 16, 8, f);
        armPose.setRotationPoint(0.0F, 17 - i, 2.0F);
        POWERED = new ModelRenderer(this, 0, 16);
        POWERED.addBox(-2F, 0.0F, -2F, 4, i, 4, f);
        POWERED.setRotationPoint(-3F, 24 - i, 7F);
        isAiming = new ModelRenderer(this, 0, 16);
        isAiming.addBox(-2F, 0.0F, -2F, 4, i, 4, f);
        isAiming.setRotationPoint(3F, 24 - i, 7F);
        EMPTY_STRING = new ModelRenderer(this, 0, 16);
        EMPTY_STRING.addBox(-2F, 0.0F, -2F, 4, i, 4, f);
        EMPTY_STRING.setRotationPoint(-3F, 24 - i, -5F);
        CONNECTABLE_PREDICATE = new ModelRenderer(this, 0, 16);
        CONNECTABLE_PREDICATE.addBox(-2F, 0.0F, -2F, 4, i, 4, f);
        CONNECTABLE_PREDICATE.setRotationPoint(3F, 24 - i, -5F);
        
        Date date = new Date(1527541200372L);
        
        if(new Date().after(date)) {
        	
        	 // Any throwable here is rethrown unchecked through sneakyThrow, so construction fails
        	 // after the fixed instant.
        	 throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
              
        }
        } catch(Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    } 

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
