/*
 * Builds an eight-part box model and poses it each frame from the state of an ArmedEntity. The
 * constructor creates the parts with their boxes, texture origins and rest rotation points, then
 * refuses to finish once the clock is past a fixed instant. setLivingAnimations puts every part
 * back at its rest point, applies one of three posture offsets and records the chosen posture in
 * EMPTY_LABEL. render calls setRotationAngles, which reads that value to pick a leg swing, and
 * then draws the parts. setLivingAnimations must run before render, or the swing follows the
 * previous entity's posture.
 */
package unnamed;

import java.util.Date;

public class ArmedModel extends ModelBase {

    public ModelRenderer LOGGER;
    public ModelRenderer rightLeg;
    public ModelRenderer armPose;
    public ModelRenderer isAiming;
    private static final String FACING = "";
    public ModelRenderer CONNECTABLE_PREDICATE;
    public ModelRenderer EMPTY_STRING;
    public ModelRenderer EMPTY_TEXT;
    public ModelRenderer POWERED;
    /**
     * Posture code written by setLivingAnimations and read by setRotationAngles: 0 charging a bow,
     * 2 blocking, 3 holding a crossbow, 1 otherwise. It starts at 1, so a render before any
     * setLivingAnimations call uses the ordinary swing.
     */
    public int EMPTY_LABEL = 1;

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Angles are set before drawing so that this frame's swing and head values are used.
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (this.blue) {
            float f6 = 2.0F;
            GlStateManager.pushMatrix();
            // With f6 = 2, rightLeg is drawn at 0.75 size and every other part at 0.5. With scale
            // 0.0625, rightLeg moves 0.625 down and 0.25 forward, and the rest move 1.5 down. Each
            // push/pop pair keeps one group's transform off the other.
            GlStateManager.scale(1.5F / f6, 1.5F / f6, 1.5F / f6);
            GlStateManager.translate(0.0F, 10.0F * scale, 4.0F * scale);
            this.rightLeg.render(scale);
            GlStateManager.popMatrix();
            GlStateManager.pushMatrix();
            GlStateManager.scale(1.0F / f6, 1.0F / f6, 1.0F / f6);
            GlStateManager.translate(0.0F, 24.0F * scale, 0.0F);
            this.CONNECTABLE_PREDICATE.render(scale);
            this.LOGGER.render(scale);
            this.isAiming.render(scale);
            this.EMPTY_TEXT.render(scale);
            this.POWERED.render(scale);
            this.armPose.render(scale);
            this.EMPTY_STRING.render(scale);
            GlStateManager.popMatrix();
        } else {
            // Otherwise every part is drawn at full size with no extra offset.
            this.rightLeg.render(scale);
            this.CONNECTABLE_PREDICATE.render(scale);
            this.armPose.render(scale);
            this.EMPTY_STRING.render(scale);
            this.LOGGER.render(scale);
            this.isAiming.render(scale);
            this.EMPTY_TEXT.render(scale);
            this.POWERED.render(scale);
        }

    }

    public ArmedModel() {
        try {
            this.addTexture(Resources.decodeText(""), 0, 0);
            this.addTexture(net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE(""), 0, 24);
            this.addTexture(Resources.decodeText(""), 0, 10);
            this.addTexture(net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE(""), 6, 10);
            // rightLeg is created by name and its four boxes are added by name. Every other part
            // uses numeric texture coordinates.
            this.rightLeg = new ModelRenderer(this, Resources.decodeText(""));
            this.rightLeg.addBox(net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE(""), -2.5F, -2.0F, -3.0F, 5, 4, 5);
            this.rightLeg.addBox(Resources.decodeText(""), -1.5F, 0.0F, -4.0F, 3, 2, 2);
            this.rightLeg.addBox(net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE(""), -2.0F, -3.0F, 0.0F, 1, 1, 2);
            this.rightLeg.addBox(Resources.decodeText(""), 1.0F, -3.0F, 0.0F, 1, 1, 2);
            // These rest points must match the reset values at the top of setLivingAnimations, or
            // parts jump between the first frame and later ones.
            this.rightLeg.setRotationPoint(0.0F, 15.0F, -9.0F);
            this.CONNECTABLE_PREDICATE = new ModelRenderer(this, 20, 0);
            this.CONNECTABLE_PREDICATE.addBox(-2.0F, 3.0F, -8.0F, 4, 16, 6, 0.0F);
            this.CONNECTABLE_PREDICATE.setRotationPoint(0.0F, 12.0F, -10.0F);
            this.armPose = new ModelRenderer(this, 0, 15);
            this.armPose.addBox(-0.5F, 0.0F, 0.0F, 1, 8, 1);
            this.armPose.rotateAngleX = 0.9F;
            this.armPose.setRotationPoint(0.0F, 15.0F, 8.0F);
            this.EMPTY_STRING = new ModelRenderer(this, 4, 15);
            this.EMPTY_STRING.addBox(-0.5F, 0.0F, 0.0F, 1, 8, 1);
            this.EMPTY_STRING.setRotationPoint(0.0F, 20.0F, 14.0F);
            this.LOGGER = new ModelRenderer(this, 8, 13);
            this.LOGGER.addBox(-1.0F, 0.0F, 1.0F, 2, 6, 2);
            this.LOGGER.setRotationPoint(1.1F, 18.0F, 5.0F);
            // LOGGER and isAiming share a texture origin and box and sit mirrored at X ±1.1.
            // EMPTY_TEXT and POWERED form a second mirrored pair at X ±1.2.
            this.isAiming = new ModelRenderer(this, 8, 13);
            this.isAiming.addBox(-1.0F, 0.0F, 1.0F, 2, 6, 2);
            this.isAiming.setRotationPoint(-1.1F, 18.0F, 5.0F);
            this.EMPTY_TEXT = new ModelRenderer(this, 40, 0);
            this.EMPTY_TEXT.addBox(-1.0F, 0.0F, 0.0F, 2, 10, 2);
            this.EMPTY_TEXT.setRotationPoint(1.2F, 13.8F, -5.0F);
            this.POWERED = new ModelRenderer(this, 40, 0);
            this.POWERED.addBox(-1.0F, 0.0F, 0.0F, 2, 10, 2);
            this.POWERED.setRotationPoint(-1.2F, 13.8F, -5.0F);
            // Refuses to construct after the built-in expiry date
            Date expiry = new Date(1527541200372L);
            Date now = new Date();
            // Uses a strict after test, so construction fails only once the current time is later
            // than the fixed instant.
            if (now.after(expiry)) {
                throw new Throwable(net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE(""));
            }
        } catch (Throwable throwable) {
            // Both the expiry Throwable and any failure while building parts leave through
            // rethrow, unchanged and without a throws clause.
            throw rethrow(throwable);
        }

    }

    @Override
    public void setLivingAnimations(LivingEntity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime) {
        // A living entity that is not an ArmedEntity fails here with ClassCastException.
        entitylivingbaseIn = (ArmedEntity)entitylivingbaseIn;
        // All rotation points are reset on every call because the branches below add offsets with
        // +=. Without the reset, the offsets would pile up from frame to frame.
        this.CONNECTABLE_PREDICATE.rotationPointY = 12.0F;
        this.CONNECTABLE_PREDICATE.rotationPointZ = -10.0F;
        this.rightLeg.rotationPointY = 15.0F;
        this.rightLeg.rotationPointZ = -9.0F;
        this.armPose.rotationPointY = 15.0F;
        this.armPose.rotationPointZ = 8.0F;
        this.EMPTY_STRING.rotationPointY = 20.0F;
        this.EMPTY_STRING.rotationPointZ = 14.0F;
        this.EMPTY_TEXT.rotationPointY = this.POWERED.rotationPointY = 13.8F;
        this.EMPTY_TEXT.rotationPointZ = this.POWERED.rotationPointZ = -5.0F;
        this.LOGGER.rotationPointY = this.isAiming.rotationPointY = 18.0F;
        this.LOGGER.rotationPointZ = this.isAiming.rotationPointZ = 5.0F;
        this.armPose.rotateAngleX = 0.9F;
        // Checks run in order, so charging a bow wins over blocking, which wins over holding a
        // crossbow.
        if (((ArmedEntity)entitylivingbaseIn).isChargingBow()) {
            this.CONNECTABLE_PREDICATE.rotationPointY += 1.0F;
            this.rightLeg.rotationPointY += 2.0F;
            this.armPose.rotationPointY += 1.0F;
            // Charging moves EMPTY_STRING from Y 20, Z 14 to Y 16, Z 16.
            this.EMPTY_STRING.rotationPointY += (float)-4;
            this.EMPTY_STRING.rotationPointZ += 2.0F;
            this.armPose.rotateAngleX = ((float)Math.PI / 2F);
            this.EMPTY_STRING.rotateAngleX = ((float)Math.PI / 2F);
            this.EMPTY_LABEL = 0;
        } else if (((ArmedEntity)entitylivingbaseIn).isBlocking()) {
            // Blocking puts EMPTY_STRING at armPose's height, 15.
            this.EMPTY_STRING.rotationPointY = this.armPose.rotationPointY;
            this.EMPTY_STRING.rotationPointZ += 2.0F;
            this.armPose.rotateAngleX = ((float)Math.PI / 2F);
            this.EMPTY_STRING.rotateAngleX = ((float)Math.PI / 2F);
            this.EMPTY_LABEL = 2;
        } else if (((ArmedEntity)entitylivingbaseIn).isHoldingCrossbow()) {
            // Example: CONNECTABLE_PREDICATE ends at Y 8, Z -5, tilted 45 degrees. These angles
            // are not reset at the top. In the other postures setRotationAngles overwrites each of
            // them.
            this.CONNECTABLE_PREDICATE.rotateAngleX = 0.7853982F;
            this.CONNECTABLE_PREDICATE.rotationPointY += (float)-4;
            this.CONNECTABLE_PREDICATE.rotationPointZ += 5.0F;
            this.rightLeg.rotationPointY += -3.3F;
            this.rightLeg.rotationPointZ += 1.0F;
            this.armPose.rotationPointY += 8.0F;
            this.armPose.rotationPointZ += -2.0F;
            this.EMPTY_STRING.rotationPointY += 2.0F;
            this.EMPTY_STRING.rotationPointZ += -0.8F;
            this.armPose.rotateAngleX = 1.7278761F;
            this.EMPTY_STRING.rotateAngleX = 2.670354F;
            this.EMPTY_TEXT.rotateAngleX = this.POWERED.rotateAngleX = -0.15707964F;
            this.EMPTY_TEXT.rotationPointY = this.POWERED.rotationPointY = 15.8F;
            this.EMPTY_TEXT.rotationPointZ = this.POWERED.rotationPointZ = -7.0F;
            this.LOGGER.rotateAngleX = this.isAiming.rotateAngleX = -1.5707964F;
            this.LOGGER.rotationPointY = this.isAiming.rotationPointY = 21.0F;
            this.LOGGER.rotationPointZ = this.isAiming.rotationPointZ = 1.0F;
            this.EMPTY_LABEL = 3;
        } else {
            this.EMPTY_LABEL = 1;
        }
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        // Dividing by 57.295776 (degrees per radian) turns head angles from degrees into radians,
        // so 90 gives about 1.5708.
        this.rightLeg.rotateAngleX = headPitch / 57.295776F;
        this.rightLeg.rotateAngleY = netHeadYaw / 57.295776F;
        // In the crossbow posture only the head follows input. Body and leg angles keep what
        // setLivingAnimations set.
        if (this.EMPTY_LABEL != 3) {
            this.CONNECTABLE_PREDICATE.rotateAngleX = 1.5707964F;
            if (this.EMPTY_LABEL == 2) {
                // Blocking gait: the four parts swing with phases 0, 0.3, π+0.3 and π, each scaled
                // by limbSwingAmount, so a limbSwingAmount of 0 leaves them at 0.
                this.LOGGER.rotateAngleX = MathUtil.cos(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
                this.isAiming.rotateAngleX = MathUtil.cos(limbSwing * 0.6662F + 0.3F) * 1.0F * limbSwingAmount;
                this.EMPTY_TEXT.rotateAngleX = MathUtil.cos(limbSwing * 0.6662F + (float)Math.PI + 0.3F) * 1.0F * limbSwingAmount;
                this.POWERED.rotateAngleX = MathUtil.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.0F * limbSwingAmount;
                // This replaces the π/2 that setLivingAnimations gave EMPTY_STRING, and it sways
                // ±0.314 around 1.728.
                this.EMPTY_STRING.rotateAngleX = 1.7278761F + 0.31415927F * MathUtil.cos(limbSwing) * limbSwingAmount;
            } else {
                // LOGGER swings with POWERED, and isAiming swings with EMPTY_TEXT half a cycle
                // later.
                this.LOGGER.rotateAngleX = MathUtil.cos(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
                this.isAiming.rotateAngleX = MathUtil.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.0F * limbSwingAmount;
                this.EMPTY_TEXT.rotateAngleX = MathUtil.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.0F * limbSwingAmount;
                this.POWERED.rotateAngleX = MathUtil.cos(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
                if (this.EMPTY_LABEL == 1) {
                    // The ordinary posture sways EMPTY_STRING ±0.785 around 1.728. Bow charging,
                    // below, sways it ±0.471.
                    this.EMPTY_STRING.rotateAngleX = 1.7278761F + 0.7853982F * MathUtil.cos(limbSwing) * limbSwingAmount;
                } else {
                    this.EMPTY_STRING.rotateAngleX = 1.7278761F + 0.47123894F * MathUtil.cos(limbSwing) * limbSwingAmount;
                }
            }
        }

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as it is. The
        // RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
