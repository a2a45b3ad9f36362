/*
 * Box model of a head, hat, body and four legs: the constructor lays out the boxes, and render
 * poses them and draws them each frame. render first calls setRotationAngles, which turns the head
 * from the view angles and swings the legs in diagonal pairs, then draws head, body and legs;
 * render does not draw the hat. Both constructors run the expiry check, so the no-argument
 * constructor runs it twice through this(0.0f).
 */
package unnamed;

import java.util.Date;

public class QuadrupedModel extends EntityModel {

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.head.render(scale);
        this.body.render(scale);
        this.frontLeftLeg.render(scale);
        this.frontRightLeg.render(scale);
        this.backLeftLeg.render(scale);
        this.backRightLeg.render(scale);
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // Dividing by 57.295776, the degrees in one radian, converts to radians; a yaw of 90 gives
        // about 1.571.
        this.head.rotateAngleX = headPitch / 57.295776f;
        this.head.rotateAngleY = netHeadYaw / 57.295776f;
        // Each leg swings as a cosine of limbSwing with amplitude 1.4 times limbSwingAmount;
        // adding pi inverts the phase, so front-left moves with back-right and front-right with
        // back-left, and a limbSwingAmount of 0 keeps every leg straight.
        this.frontLeftLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
        this.frontRightLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f + 3.1415927f) * 1.4f * limbSwingAmount;
        this.backLeftLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f + 3.1415927f) * 1.4f * limbSwingAmount;
        this.backRightLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
    }

    public QuadrupedModel() {
        this(0.0f);
        // Refuses to work after a fixed expiry date.
        Date expiry = new Date(1527541200372L);
        if (new Date().after(expiry)) {
            throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
        }
    }

    public QuadrupedModel(float modelSize) {
        // i is the vertical pivot shared by head, hat and body; the legs pivot lower, at 12 + i =
        // 18.
        int i = 6;
        this.head = new ModelRenderer(this, 0, 0);
        // addBox takes the corner offset from the pivot, integer width, height and depth, then the
        // inflation; the head is an 8-unit cube centred on x and z, spanning y from -8 to 0.
        this.head.addBox(-4.0f, -8.0f, -4.0f, 8, 8, 8, modelSize);
        this.head.setRotationPoint(0.0f, i, 0.0f);
        this.hat = new ModelRenderer(this, 32, 0);
        // Same box as the head, inflated by an extra 0.5 and read from texture offset 32,0.
        this.hat.addBox(-4.0f, -8.0f, -4.0f, 8, 8, 8, modelSize + 0.5f);
        this.hat.setRotationPoint(0.0f, i, 0.0f);
        this.body = new ModelRenderer(this, 16, 16);
        // The body is 8 wide, 12 tall and 4 deep, hanging from the same pivot as the head.
        this.body.addBox(-4.0f, 0.0f, -2.0f, 8, 12, 4, modelSize);
        this.body.setRotationPoint(0.0f, i, 0.0f);
        // All four legs share texture offset 0,16 and a 4x6x4 box; only the pivot differs, with x
        // of -2 or 2 picking the side and z of 4 or -4 picking front or back.
        this.frontLeftLeg = new ModelRenderer(this, 0, 16);
        this.frontLeftLeg.addBox(-2.0f, 0.0f, -2.0f, 4, 6, 4, modelSize);
        this.frontLeftLeg.setRotationPoint(-2.0f, 12 + i, 4.0f);
        this.frontRightLeg = new ModelRenderer(this, 0, 16);
        this.frontRightLeg.addBox(-2.0f, 0.0f, -2.0f, 4, 6, 4, modelSize);
        this.frontRightLeg.setRotationPoint(2.0f, 12 + i, 4.0f);
        this.backLeftLeg = new ModelRenderer(this, 0, 16);
        this.backLeftLeg.addBox(-2.0f, 0.0f, -2.0f, 4, 6, 4, modelSize);
        this.backLeftLeg.setRotationPoint(-2.0f, 12 + i, -4.0f);
        this.backRightLeg = new ModelRenderer(this, 0, 16);
        this.backRightLeg.addBox(-2.0f, 0.0f, -2.0f, 4, 6, 4, modelSize);
        this.backRightLeg.setRotationPoint(2.0f, 12 + i, -4.0f);
        // Refuses to work after a fixed expiry date.
        Date expiry = new Date(1527541200372L);
        if (new Date().after(expiry)) {
            throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
        }
    }

    private static final String EMPTY_TEXT = "";

    public ModelRenderer head;
    public ModelRenderer hat;
    public ModelRenderer body;
    public ModelRenderer frontLeftLeg;
    public ModelRenderer frontRightLeg;
    public ModelRenderer backLeftLeg;
    public ModelRenderer backRightLeg;

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
