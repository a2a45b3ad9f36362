package unnamed;

import java.util.Date;

public class FlappingBirdModel extends BaseModel {

    public ModelPart rightLeg;
    public ModelPart armPose;
    public ModelPart isAiming;
    public ModelPart FACING;

    public ModelPart CONNECTABLE_PREDICATE;
    public ModelPart EMPTY_STRING;
    public ModelPart EMPTY_TEXT;
    public ModelPart POWERED;

    private static final String EMPTY = "";

    @Override
    public void render(Entity entity, float limbSwing,
                             float limbSwingAmount,
                             float ageInTicks,
                             float netHeadYaw,
                             float headPitch,
                             float scale)
    {
        setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        if (isChild) {
            float f = 2.0F;
			RenderState.pushMatrix();
            RenderState.translate(0.0F, 5.0F * scale, 2.0F * scale);
            armPose.renderPart(scale);
            FACING.renderPart(scale);
            isAiming.renderPart(scale);
            RenderState.popMatrix();
			RenderState.pushMatrix();
			RenderState.scale(1.0F / f, 1.0F / f, 1.0F / f);
			RenderState.translate(0.0F, 24.0F * scale, 0.0F);
            rightLeg.renderPart(scale);
            POWERED.renderPart(scale);
            EMPTY_TEXT.renderPart(scale);
            EMPTY_STRING.renderPart(scale);
            CONNECTABLE_PREDICATE.renderPart(scale);
            RenderState.popMatrix();
        } else {
            armPose.renderPart(scale);
            FACING.renderPart(scale);
            isAiming.renderPart(scale);
            rightLeg.renderPart(scale);
            POWERED.renderPart(scale);
            EMPTY_TEXT.renderPart(scale);
            EMPTY_STRING.renderPart(scale);
            CONNECTABLE_PREDICATE.renderPart(scale);
        }
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
        armPose.rotateAngleX = headPitch / 57.295776F;
        armPose.rotateAngleY = netHeadYaw / 57.295776F;
        FACING.rotateAngleX = armPose.rotateAngleX;
        FACING.rotateAngleY = armPose.rotateAngleY;
        isAiming.rotateAngleX = armPose.rotateAngleX;
        isAiming.rotateAngleY = armPose.rotateAngleY;
        rightLeg.rotateAngleX = ((float)Math.PI / 2F);
        POWERED.rotateAngleX = MathUtil.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        EMPTY_TEXT.rotateAngleX = MathUtil.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        EMPTY_STRING.rotateAngleZ = ageInTicks;
        CONNECTABLE_PREDICATE.rotateAngleZ = -ageInTicks;
    }

    public FlappingBirdModel() {
        try {
            int yOffset = 16;
            armPose = new ModelPart(this, 0, 0);
            armPose.addInflatedBox(-2.0F, -6.0F, -2.0F, 4, 6, 3, 0.0F);
            armPose.setRotationPoint(0.0F, -1 + yOffset, -4.0F);
            FACING = new ModelPart(this, 14, 0);
            FACING.addInflatedBox(-2.0F, -4.0F, -4.0F, 4, 2, 2, 0.0F);
            FACING.setRotationPoint(0.0F, -1 + yOffset, -4.0F);
            isAiming = new ModelPart(this, 14, 4);
            isAiming.addInflatedBox(-1.0F, -2.0F, -3.0F, 2, 2, 2, 0.0F);
            isAiming.setRotationPoint(0.0F, -1 + yOffset, -4.0F);
            rightLeg = new ModelPart(this, 0, 9);
            rightLeg.addInflatedBox(-3.0F, -4.0F, -3.0F, 6, 8, 6, 0.0F);
            rightLeg.setRotationPoint(0.0F, yOffset, 0.0F);
            POWERED = new ModelPart(this, 26, 0);
            POWERED.addBox(-1.0F, 0.0F, -3.0F, 3, 5, 3);
            POWERED.setRotationPoint(-2.0F, 3 + yOffset, 1.0F);
            EMPTY_TEXT = new ModelPart(this, 26, 0);
            EMPTY_TEXT.addBox(-1.0F, 0.0F, -3.0F, 3, 5, 3);
            EMPTY_TEXT.setRotationPoint(1.0F, 3 + yOffset, 1.0F);
            EMPTY_STRING = new ModelPart(this, 24, 13);
            EMPTY_STRING.addBox(0.0F, 0.0F, -3.0F, 1, 4, 6);
            EMPTY_STRING.setRotationPoint(-4.0F, -3 + yOffset, 0.0F);
            CONNECTABLE_PREDICATE = new ModelPart(this, 24, 13);
            CONNECTABLE_PREDICATE.addBox(-1.0F, 0.0F, -3.0F, 1, 4, 6);
            CONNECTABLE_PREDICATE.setRotationPoint(4.0F, -3 + yOffset, 0.0F);

            // Refuses to construct after the build's expiry date.
            Date unboxed = new Date(1527541200372L);
            Date unboxed2 = new Date();
            if (unboxed2.after(unboxed)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
