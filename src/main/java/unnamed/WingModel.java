package unnamed;

import java.util.Date;

public class WingModel extends ModelBase
{
    private static final String CONNECTABLE_PREDICATE = "";

    /**
     * Field initializers run before the constructor body, so this part exists when the constructor
     * sets its rotation point.
     */
    public ModelRenderer EMPTY_STRING = (new ModelRenderer(this)).setTextureOffset(0, 0).addBox(-6.0F, -5.0F, 0.0F, 6, 10, 0);

    public ModelRenderer EMPTY_TEXT;

    public ModelRenderer POWERED;

    public ModelRenderer FACING;

    public ModelRenderer armPose;

    public ModelRenderer EMPTY_LABEL;

    public ModelRenderer isAiming;

    public WingModel()
    {
        try
        {
            FACING = (new ModelRenderer(this)).setTextureOffset(16, 0).addBox(0.0F, -5.0F, 0.0F, 6, 10, 0);
            // These two 1-deep boxes span z -0.99 to 0.01 and -0.01 to 0.99, overlapping by 0.02
            // around z = 0.
            POWERED = (new ModelRenderer(this)).setTextureOffset(0, 10).addBox(0.0F, -4.0F, -0.99F, 5, 8, 1);
            EMPTY_LABEL = (new ModelRenderer(this)).setTextureOffset(12, 10).addBox(0.0F, -4.0F, -0.01F, 5, 8, 1);
            // EMPTY_TEXT and isAiming get the same texture offset and box; only setRotationAngles
            // treats them differently.
            EMPTY_TEXT = (new ModelRenderer(this)).setTextureOffset(24, 10).addBox(0.0F, -4.0F, 0.0F, 5, 8, 0);
            isAiming = (new ModelRenderer(this)).setTextureOffset(24, 10).addBox(0.0F, -4.0F, 0.0F, 5, 8, 0);
            armPose = (new ModelRenderer(this)).setTextureOffset(12, 0).addBox(-1.0F, -5.0F, 0.0F, 2, 10, 0);
            EMPTY_STRING.setRotationPoint(0.0F, 0.0F, -1.0F);
            FACING.setRotationPoint(0.0F, 0.0F, 1.0F);
            // A quarter turn about Y. setRotationAngles never sets armPose, so this angle stays
            // fixed.
            armPose.rotateAngleY = 1.5707964F;
            // Refuse to run once the build's expiry date has passed.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        EMPTY_STRING.render(scale);
        FACING.render(scale);
        armPose.render(scale);
        POWERED.render(scale);
        EMPTY_LABEL.render(scale);
        EMPTY_TEXT.render(scale);
        isAiming.render(scale);
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        // The multiplier stays between 1.15 and 1.35. For example, limbSwing 0 and netHeadYaw 0.4
        // give flap 1.25 × 0.4 = 0.5.
        float flap = (MathHelper.sin(limbSwing * 0.02F) * 0.1F + 1.25F) * netHeadYaw;
        // Adding pi turns this part half around on top of the swing.
        EMPTY_STRING.rotateAngleY = 3.1415927F + flap;
        FACING.rotateAngleY = -flap;
        POWERED.rotateAngleY = flap;
        EMPTY_LABEL.rotateAngleY = -flap;
        // At limbSwingAmount 0 this part follows flap, at 0.5 its angle is 0, and at 1 it mirrors
        // to -flap; isAiming does the same with ageInTicks.
        EMPTY_TEXT.rotateAngleY = flap - flap * 2.0F * limbSwingAmount;
        isAiming.rotateAngleY = flap - flap * 2.0F * ageInTicks;
        // Moves these four parts sideways as flap grows; the offset is 0 when flap is 0.
        POWERED.rotationPointX = MathHelper.sin(flap);
        EMPTY_LABEL.rotationPointX = MathHelper.sin(flap);
        EMPTY_TEXT.rotationPointX = MathHelper.sin(flap);
        isAiming.rotationPointX = MathHelper.sin(flap);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
