/*
 * Describes a small eared creature model built from twelve boxed parts, each given a texture
 * origin, pivot and resting rotation in the constructor. render first calls setAngles, which
 * rewrites the head, ear, nose, arm, leg and sleeve rotations from the view angles and an
 * animation progress, then draws the parts. The young variant draws the head group apart from a
 * half-size rest of the body. As in the deserializer, construction fails once the current time
 * passes a fixed cutoff.
 */
package unnamed;

import java.util.Date;

public class EaredModel
extends BaseModel {
    public ModelPart leftLeg;
    public ModelPart nose;
    public ModelPart leftArm;
    /**
     * Written by setAngles on every call and read back only within that same call.
     */
    private float swing = 0.0f;
    public ModelPart head;
    public ModelPart rightArm;
    public ModelPart rightLeg;
    public ModelPart rightEar;
    public ModelPart rightSleeve;
    public ModelPart leftEar;
    private float pitch = 0.0f;
    public ModelPart mouth;
    private static final String EMPTY_TEXT = "";
    public ModelPart leftSleeve;
    public ModelPart body;

    @Override
    public void render(RenderState renderState, float f, float f2, float f3, float f4, float f5, float f6) {
        // Angles are refreshed before drawing, so the constructor rotations are only a starting
        // pose for the parts setAngles touches; body and mouth keep their constructor tilt.
        this.setAngles(f, f2, f3, f4, f5, f6, renderState);
        if (this.isChild) {
            float f7 = 2.0f;
            RenderTransforms.push();
            // The head group is shifted by 5 and 2 units times f6 and drawn without scaling, so it
            // stays full size next to the halved body.
            RenderTransforms.translate(0.0f, 5.0f * f6, 2.0f * f6);
            this.head.render(f6);
            this.leftEar.render(f6);
            this.rightEar.render(f6);
            this.nose.render(f6);
            RenderTransforms.pop();
            RenderTransforms.push();
            // All remaining parts, the mouth included, are drawn at half size in every axis and
            // shifted by 24 units times f6.
            RenderTransforms.scale(1.0f / f7, 1.0f / f7, 1.0f / f7);
            RenderTransforms.translate(0.0f, 24.0f * f6, 0.0f);
            this.leftLeg.render(f6);
            this.rightLeg.render(f6);
            this.rightArm.render(f6);
            this.leftArm.render(f6);
            this.body.render(f6);
            this.rightSleeve.render(f6);
            this.leftSleeve.render(f6);
            this.mouth.render(f6);
            RenderTransforms.pop();
            return;
        }
        // The adult path draws each of the twelve parts exactly once with no extra transform; its
        // order differs from the child path.
        this.leftLeg.render(f6);
        this.rightLeg.render(f6);
        this.rightArm.render(f6);
        this.leftArm.render(f6);
        this.body.render(f6);
        this.rightSleeve.render(f6);
        this.leftSleeve.render(f6);
        this.head.render(f6);
        this.rightEar.render(f6);
        this.leftEar.render(f6);
        this.mouth.render(f6);
        this.nose.render(f6);
    }

    public EaredModel() {
        try {
            // Four named texture offsets are registered before any part is built; their names come
            // from the decoder helpers.
            this.addTexture(TextDecoder.xorDecode(EMPTY_TEXT), 0, 0);
            this.addTexture(StringDecoder.xorDecode(EMPTY_TEXT), 0, 24);
            this.addTexture(TextDecoder.xorDecode(EMPTY_TEXT), 0, 10);
            this.addTexture(StringDecoder.xorDecode(EMPTY_TEXT), 6, 10);
            // Each part gets its texture origin (u, v), then a box with a corner offset and
            // integer size relative to its pivot; every part is mirrored.
            this.leftLeg = new ModelPart(this, 26, 24);
            this.leftLeg.addBox(-1.0f, 5.5f, -3.7f, 2, 1, 7);
            this.leftLeg.setPivot(3.0f, 17.5f, 3.7f);
            this.leftLeg.mirror = true;
            this.setRotationAngle(this.leftLeg, 0.0f, 0.0f, 0.0f);
            this.rightLeg = new ModelPart(this, 8, 24);
            this.rightLeg.addBox(-1.0f, 5.5f, -3.7f, 2, 1, 7);
            this.rightLeg.setPivot(-3.0f, 17.5f, 3.7f);
            this.rightLeg.mirror = true;
            this.setRotationAngle(this.rightLeg, 0.0f, 0.0f, 0.0f);
            this.rightArm = new ModelPart(this, 30, 15);
            this.rightArm.addBox(-1.0f, 0.0f, 0.0f, 2, 4, 5);
            this.rightArm.setPivot(3.0f, 17.5f, 3.7f);
            this.rightArm.mirror = true;
            // -0.34906584 rad is -20 degrees, tilting the arms and body; the sleeves below use -10
            // degrees, and the ears use 15 degrees of yaw to each side.
            this.setRotationAngle(this.rightArm, -0.34906584f, 0.0f, 0.0f);
            this.leftArm = new ModelPart(this, 16, 15);
            this.leftArm.addBox(-1.0f, 0.0f, 0.0f, 2, 4, 5);
            this.leftArm.setPivot(-3.0f, 17.5f, 3.7f);
            this.leftArm.mirror = true;
            this.setRotationAngle(this.leftArm, -0.34906584f, 0.0f, 0.0f);
            this.body = new ModelPart(this, 0, 0);
            this.body.addBox(-3.0f, -2.0f, -10.0f, 6, 5, 10);
            this.body.setPivot(0.0f, 19.0f, 8.0f);
            this.body.mirror = true;
            this.setRotationAngle(this.body, -0.34906584f, 0.0f, 0.0f);
            this.rightSleeve = new ModelPart(this, 8, 15);
            this.rightSleeve.addBox(-1.0f, 0.0f, -1.0f, 2, 7, 2);
            this.rightSleeve.setPivot(3.0f, 17.0f, -1.0f);
            this.rightSleeve.mirror = true;
            this.setRotationAngle(this.rightSleeve, -0.17453292f, 0.0f, 0.0f);
            this.leftSleeve = new ModelPart(this, 0, 15);
            this.leftSleeve.addBox(-1.0f, 0.0f, -1.0f, 2, 7, 2);
            this.leftSleeve.setPivot(-3.0f, 17.0f, -1.0f);
            this.leftSleeve.mirror = true;
            this.setRotationAngle(this.leftSleeve, -0.17453292f, 0.0f, 0.0f);
            this.head = new ModelPart(this, 32, 0);
            this.head.addBox(-2.5f, -4.0f, -5.0f, 5, 4, 5);
            this.head.setPivot(0.0f, 16.0f, -1.0f);
            this.head.mirror = true;
            this.setRotationAngle(this.head, 0.0f, 0.0f, 0.0f);
            this.rightEar = new ModelPart(this, 52, 0);
            this.rightEar.addBox(-2.5f, -9.0f, -1.0f, 2, 5, 1);
            this.rightEar.setPivot(0.0f, 16.0f, -1.0f);
            this.rightEar.mirror = true;
            this.setRotationAngle(this.rightEar, 0.0f, -0.2617994f, 0.0f);
            this.leftEar = new ModelPart(this, 58, 0);
            this.leftEar.addBox(0.5f, -9.0f, -1.0f, 2, 5, 1);
            this.leftEar.setPivot(0.0f, 16.0f, -1.0f);
            this.leftEar.mirror = true;
            this.setRotationAngle(this.leftEar, 0.0f, 0.2617994f, 0.0f);
            this.mouth = new ModelPart(this, 52, 6);
            this.mouth.addBox(-1.5f, -1.5f, 0.0f, 3, 3, 2);
            this.mouth.setPivot(0.0f, 20.0f, 7.0f);
            this.mouth.mirror = true;
            this.setRotationAngle(this.mouth, -0.3490659f, 0.0f, 0.0f);
            this.nose = new ModelPart(this, 32, 9);
            this.nose.addBox(-0.5f, -2.5f, -5.5f, 1, 1, 1);
            this.nose.setPivot(0.0f, 16.0f, -1.0f);
            this.nose.mirror = true;
            this.setRotationAngle(this.nose, 0.0f, 0.0f, 0.0f);
            // Refuses to construct after a fixed expiry date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(TextDecoder.xorDecode(EMPTY_TEXT));
            }
        } catch (Throwable thrown) {
            // Rethrows the expiry error, or any failure while building parts, unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setLivingAnimations(LivingEntityState livingEntityState, float f, float f2, float f3) {
    }

    private void setRotationAngle(ModelPart modelPart, float f, float f2, float f3) {
        modelPart.rotateAngleX = f;
        modelPart.rotateAngleY = f2;
        modelPart.rotateAngleZ = f3;
    }

    @Override
    public void setAngles(float f, float f2, float f3, float f4, float f5, float f6, RenderState renderState) {
        float swingProgress;
        // f3 is reduced by the state's partial tick before it is passed to getAnimationProgress.
        f3 -= renderState.partialTick;
        // The cast throws ClassCastException when the render state is not an AnimatedState, so
        // this model only works with such states.
        AnimatedState animated = (AnimatedState)renderState;
        ModelPart nose = this.nose;
        ModelPart head = this.head;
        ModelPart rightEar = this.rightEar;
        ModelPart leftEar = this.leftEar;
        // 0.017453292 is pi/180, converting degrees to radians; f5 sets the pitch of the whole
        // head group and f4 its yaw.
        float f7 = f5 * 0.017453292f;
        leftEar.rotateAngleX = f7;
        rightEar.rotateAngleX = f7;
        head.rotateAngleX = f7;
        nose.rotateAngleX = f7;
        float f8 = f4 * 0.017453292f;
        head.rotateAngleY = f8;
        nose.rotateAngleY = f8;
        // The ears keep a 15-degree spread to each side of the head yaw. For example, a yaw of 30
        // degrees gives 15 and 45.
        rightEar.rotateAngleY = nose.rotateAngleY - 0.2617994f;
        leftEar.rotateAngleY = nose.rotateAngleY + 0.2617994f;
        // The progress goes through sin(progress * pi), so 0 and 1 give 0 and 0.5 gives the peak
        // of 1.
        this.swing = swingProgress = MathHelper.sin(animated.getAnimationProgress(f3) * (float)Math.PI);
        // The arms sweep from -21 degrees at swing 0 to 29 degrees at swing 1, the legs from 0 to
        // 50, and the sleeves from -11 to -51. At rest the arms and sleeves sit 1 degree lower
        // than their constructor pose.
        float rad1 = (this.swing * 50.0f - 21.0f) * 0.017453292f;
        this.rightArm.rotateAngleX = rad1;
        this.leftArm.rotateAngleX = rad1;
        float rad2 = swingProgress * 50.0f * 0.017453292f;
        this.leftLeg.rotateAngleX = rad2;
        this.rightLeg.rotateAngleX = rad2;
        float rad3 = (this.swing * -40.0f - 11.0f) * 0.017453292f;
        this.rightSleeve.rotateAngleX = rad3;
        this.leftSleeve.rotateAngleX = rad3;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
