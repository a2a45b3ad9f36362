/*
 * Extends a humanoid model with four extra parts (two upper pieces, a belt and a wide flat plate)
 * whose pose follows the player each frame and which are drawn over the base model.
 * setRotationAngles runs the base posing, then copies the player's head rotation into the upper
 * pieces and belt, ties arm visibility to isHeadVisible and hides the plate while sneaking. render
 * draws the base model and then the four parts inside one push/pop, halving their size while
 * sneaking and lifting them for child entities. renderAll temporarily forces the right arm visible
 * around the base drawing.
 */
package unnamed;

import java.util.Date;

public class ArmorFrameModel
extends HumanoidModel {
    public ModelPart armorBelt;
    public ModelPart armorLeftUpper;
    private static final String EMPTY_STRING = "";
    public ModelPart armorRightUpper;
    public ModelPart armorHat;

    @Override
    public void setRotationAngles(float f, float f2, float f3, float f4, float f5, float f6, Entity entity) {
        super.setRotationAngles(f, f2, f3, f4, f5, f6, entity);
        if (entity instanceof Player) {
            Player player = (Player)entity;
            // Both arms share one flag, so they are always shown or hidden together.
            this.leftArm.visible = player.isHeadVisible();
            this.rightArm.visible = player.isHeadVisible();
            this.armorHat.visible = !player.isSneaking();
            // Puts the leg pivots back to the constructor values after the base posing.
            this.leftLeg.setRotationPoint(1.9f, 12.0f, 0.0f);
            this.rightLeg.setRotationPoint(-1.9f, 12.0f, 0.0f);
            // 0.017453292 is π/180, turning each head angle from degrees into radians; a head
            // angle of 90 gives about 1.5708.
            this.armorRightUpper.rotateX = 0.017453292f * player.getHeadRotation().getX();
            this.armorRightUpper.rotateY = 0.017453292f * player.getHeadRotation().getY();
            this.armorRightUpper.rotateZ = 0.017453292f * player.getHeadRotation().getZ();
            this.armorLeftUpper.rotateX = 0.017453292f * player.getHeadRotation().getX();
            this.armorLeftUpper.rotateY = 0.017453292f * player.getHeadRotation().getY();
            this.armorLeftUpper.rotateZ = 0.017453292f * player.getHeadRotation().getZ();
            this.armorBelt.rotateX = 0.017453292f * player.getHeadRotation().getX();
            this.armorBelt.rotateY = 0.017453292f * player.getHeadRotation().getY();
            this.armorBelt.rotateZ = 0.017453292f * player.getHeadRotation().getZ();
            f2 = (player.getRightHand().getX() + player.getLeftHand().getX()) / 2.0f;
            f2 = (player.getRightHand().getY() + player.getLeftHand().getY()) / 2.0f;
            f = (player.getRightHand().getZ() + player.getLeftHand().getZ()) / 2.0f;
            this.armorHat.rotateX = 0.0f;
            // Only the plate's Y rotation is driven, from the negated entity pitch; its other two
            // axes are zeroed every frame.
            this.armorHat.rotateY = 0.017453292f * -entity.pitch;
            this.armorHat.rotateZ = 0.0f;
        }
    }

    @Override
    public void render(Entity entity, float f, float f2, float f3, float f4, float f5, float f6) {
        super.render(entity, f, f2, f3, f4, f5, f6);
        // The push comes before any scale or translate in either branch, so the pop at the end
        // undoes them and later drawing is unaffected.
        MatrixStack.push();
        if (this.sneaking) {
            // Reuses f as the shrink factor: scaling by 1/2 on every axis, then shifting down by
            // 24 times the part scale, e.g. 24 × 0.0625 = 1.5.
            f = 2.0f;
            MatrixStack.scale(1.0f / f, 1.0f / f, 1.0f / f);
            MatrixStack.translate(0.0f, 24.0f * f6, 0.0f);
            this.armorRightUpper.render(f6);
            this.armorLeftUpper.render(f6);
            this.armorBelt.render(f6);
            this.armorHat.render(f6);
        } else {
            // Outside sneaking, children get a fixed 0.2 lift and adults no transform at all.
            if (entity.isChild()) {
                MatrixStack.translate(0.0f, 0.2f, 0.0f);
            }
            this.armorRightUpper.render(f6);
            this.armorLeftUpper.render(f6);
            this.armorBelt.render(f6);
            this.armorHat.render(f6);
        }
        MatrixStack.pop();
    }

    /**
     * f is the box inflation passed to the base constructor and to every addBox; the texture sheet
     * is 64 by 64, and each ModelPart's two numbers are its texture offset on that sheet.
     */
    public ArmorFrameModel(float f) {
        super(f, 64, 64);
        // Everything sits inside the try so that any Throwable, including the expiry one, leaves
        // through sneakyThrow without being declared.
        try {
            this.head = new ModelPart(this, 0, 0);
            this.head.addBox(-1.0f, -7.0f, -1.0f, 2, 7, 2, f);
            this.head.setRotationPoint(0.0f, 0.0f, 0.0f);
            this.hat = new ModelPart(this, 0, 26);
            this.hat.addBox(-6.0f, 0.0f, -1.5f, 12, 3, 3, f);
            this.hat.setRotationPoint(0.0f, 0.0f, 0.0f);
            this.rightArm = new ModelPart(this, 24, 0);
            this.rightArm.addBox(-2.0f, -2.0f, -1.0f, 2, 12, 2, f);
            this.rightArm.setRotationPoint(-5.0f, 2.0f, 0.0f);
            this.leftArm = new ModelPart(this, 32, 16);
            // The left arm and leg set mirror before addBox, so their boxes are built with the
            // texture flipped.
            this.leftArm.mirror = true;
            this.leftArm.addBox(0.0f, -2.0f, -1.0f, 2, 12, 2, f);
            this.leftArm.setRotationPoint(5.0f, 2.0f, 0.0f);
            this.rightLeg = new ModelPart(this, 8, 0);
            this.rightLeg.addBox(-1.0f, 0.0f, -1.0f, 2, 11, 2, f);
            this.rightLeg.setRotationPoint(-1.9f, 12.0f, 0.0f);
            this.leftLeg = new ModelPart(this, 40, 16);
            this.leftLeg.mirror = true;
            this.leftLeg.addBox(-1.0f, 0.0f, -1.0f, 2, 11, 2, f);
            this.leftLeg.setRotationPoint(1.9f, 12.0f, 0.0f);
            this.armorRightUpper = new ModelPart(this, 16, 0);
            this.armorRightUpper.addBox(-3.0f, 3.0f, -1.0f, 2, 7, 2, f);
            this.armorRightUpper.setRotationPoint(0.0f, 0.0f, 0.0f);
            this.armorRightUpper.visible = true;
            this.armorLeftUpper = new ModelPart(this, 48, 16);
            this.armorLeftUpper.addBox(1.0f, 3.0f, -1.0f, 2, 7, 2, f);
            this.armorLeftUpper.setRotationPoint(0.0f, 0.0f, 0.0f);
            this.armorBelt = new ModelPart(this, 0, 48);
            this.armorBelt.addBox(-4.0f, 10.0f, -1.0f, 8, 2, 2, f);
            this.armorBelt.setRotationPoint(0.0f, 0.0f, 0.0f);
            this.armorHat = new ModelPart(this, 0, 32);
            this.armorHat.addBox(-6.0f, 11.0f, -6.0f, 12, 1, 12, f);
            // The plate's box starts at y 11 under a pivot at y 12, placing it 23 units down.
            this.armorHat.setRotationPoint(0.0f, 12.0f, 0.0f);
            // Refuses to work after a fixed date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds with zero inflation, then repeats the date check after the delegated constructor's
     * own.
     */
    public ArmorFrameModel() {
        this(0.0f);
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void renderAll(float f) {
        // The saved flag is restored after drawing, so the visibility chosen in setRotationAngles
        // still holds for the next frame.
        boolean bl = this.rightArm.visible;
        this.rightArm.visible = true;
        super.renderAll(f);
        this.rightArm.visible = bl;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
