/*
 * Builds a villager-shaped model from box parts and poses it each frame. The constructor creates a
 * head with the nose as its child, a body with two layered boxes, a single arms part and two legs,
 * with every pivot shifted by yOffset. setRotationAngles sets the head's turn, fixed folded arms
 * and swinging legs. render applies those angles and then draws each part at the given scale.
 */
package unnamed;

import java.util.Date;

public class VillagerModel extends EntityModel
{
    public ModelPart nose;
    public ModelPart body;
    public ModelPart arms;
    public ModelPart rightLeg;
    public ModelPart leftLeg;
    public ModelPart head;
    
    public VillagerModel(float scale) {
        // Defaults to no vertical offset and a 64x64 texture; on this path the expiry check runs
        // in both constructors.
        this(scale, 0.0f, 64, 64);
        try {
            // Refuses to work once the built-in expiry date has passed.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public VillagerModel(float scale, float yOffset, final int textureWidth, final int textureHeight) {
        this.head = new ModelPart(this).setTextureSize(textureWidth, textureHeight);
        this.head.setRotationPoint(0.0f, 0.0f + yOffset, 0.0f);
        // Box coordinates are relative to the rotation point, so the 10-unit-tall head spans -10
        // to 0 above its pivot.
        this.head.setTextureOffset(0, 0).addBox(-4.0f, -10.0f, -4.0f, 8, 10, 8, scale);
        this.nose = new ModelPart(this).setTextureSize(textureWidth, textureHeight);
        this.nose.setRotationPoint(0.0f, yOffset - 2.0f, 0.0f);
        this.nose.setTextureOffset(24, 0).addBox(-1.0f, -1.0f, -6.0f, 2, 4, 2, scale);
        // As a child, the nose follows the head's rotation without a pose of its own.
        this.head.addChild(this.nose);
        (this.body = new ModelPart(this).setTextureSize(textureWidth, textureHeight)).setRotationPoint(0.0f, 0.0f + yOffset, 0.0f);
        this.body.setTextureOffset(16, 20).addBox(-4.0f, 0.0f, -3.0f, 8, 12, 6, scale);
        // A second body box at scale + 0.5, drawn from texture offset (0, 38), forms a slightly
        // larger layer over the first and is 18 tall instead of 12.
        this.body.setTextureOffset(0, 38).addBox(-4.0f, 0.0f, -3.0f, 8, 18, 6, scale + 0.5f);
        (this.arms = new ModelPart(this).setTextureSize(textureWidth, textureHeight)).setRotationPoint(0.0f, 0.0f + yOffset + 2.0f, 0.0f);
        this.arms.setTextureOffset(44, 22).addBox(-8.0f, -2.0f, -2.0f, 4, 8, 4, scale);
        // The two side boxes reuse the same texture region at x -8 and 4; the third box joins them
        // across the front.
        this.arms.setTextureOffset(44, 22).addBox(4.0f, -2.0f, -2.0f, 4, 8, 4, scale);
        this.arms.setTextureOffset(40, 38).addBox(-4.0f, 2.0f, -2.0f, 8, 4, 4, scale);
        (this.rightLeg = new ModelPart(this, 0, 22).setTextureSize(textureWidth, textureHeight)).setRotationPoint(-2.0f, 12.0f + yOffset, 0.0f);
        this.rightLeg.addBox(-2.0f, 0.0f, -2.0f, 4, 12, 4, scale);
        (this.leftLeg = new ModelPart(this, 0, 22).setTextureSize(textureWidth, textureHeight)).mirror = true;
        this.leftLeg.setRotationPoint(2.0f, 12.0f + yOffset, 0.0f);
        this.leftLeg.addBox(-2.0f, 0.0f, -2.0f, 4, 12, 4, scale);
        try {
            // Refuses to work once the built-in expiry date has passed.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void setRotationAngles(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scaleFactor,
            final Entity entity) {
        // Dividing by 57.295776, which is 180/π, converts degrees to radians.
        this.head.rotateAngleY = netHeadYaw / 57.295776f;
        this.head.rotateAngleX = headPitch / 57.295776f;
        // These values overwrite the constructor's rotation point on every pose, so yOffset stops
        // affecting the arms once they are posed.
        this.arms.rotationPointY = 3.0f;
        this.arms.rotationPointZ = -1.0f;
        this.arms.rotateAngleX = -0.75f;
        this.rightLeg.rotateAngleX = MathUtil.cos(limbSwing * 0.6662f) * 1.4f * limbSwingAmount * 0.5f;
        // Adding π puts the left leg half a cycle behind the right, so the legs swing in opposite
        // directions; the peak angle is 0.7 * limbSwingAmount.
        this.leftLeg.rotateAngleX = MathUtil.cos(limbSwing * 0.6662f + 3.1415927f) * 1.4f * limbSwingAmount * 0.5f;
        this.rightLeg.rotateAngleY = 0.0f;
        this.leftLeg.rotateAngleY = 0.0f;
    }
    
    @Override
    public void render(final Entity entity, final float limbSwing,
            final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scaleFactor) {
        // The angles must be set before drawing, because each part renders with its current
        // rotation.
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        this.head.render(scaleFactor);
        this.body.render(scaleFactor);
        this.rightLeg.render(scaleFactor);
        this.leftLeg.render(scaleFactor);
        this.arms.render(scaleFactor);
    }
    
    // Lets a checked Throwable pass through code that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
