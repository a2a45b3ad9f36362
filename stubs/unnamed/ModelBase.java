// Stand-in for the game's ModelBase: only the members the sources use.
package unnamed;

public class ModelBase extends Model {
    public int textureWidth;

    public int textureHeight;

    public boolean blue;

    public int texWidth;

    public int texHeight;

    public static ModelBase CONNECTABLE_PREDICATE;

    public static ModelBase EMPTY_TEXT;

    public static ModelBase LOGGER;

    public static ModelBase FACING;

    public RightLeg rightLeg;

    public AuthFailureReason authFailureReason;

    public ModelBase(float modelSize, float p1, int textureWidth, int textureHeight) {
    }

    public void render(LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
    }

    public void postRender(float p0) {
    }

    public void setRotationAngles(LivingState state, float limbSwing, float limbSwingAmount, float partialTicks) {
    }

    public void render(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }

    public void render(RenderContext renderContext, float swing, float swingAmount, float time, float yaw, float pitch, float scale) {
    }

    public void setAngles(float swing, float swingAmount, float time, float yaw, float pitch, float scale, RenderContext ctx) {
    }

    public void setAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity) {
    }

    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
    }

    public void setLivingAnimations(LivingEntity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime) {
    }

    public void render(PoseHolder holder, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float size) {
    }

    public void setAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float size, PoseHolder holder) {
    }

    public void render(EntityView renderer, float n, float n2, float n4, float n5, float n6, float n7) {
    }

    public boolean isChild;

    public ModelBase() {
    }

    public void addTexture(String p0, int p1, int p2) {
    }

    public void setRotationPoint(float p0, float p1, float p2) {
    }

    public float rotateAngleX;

    public float rotateAngleY;

    public float rotateAngleZ;

    public static ModelBase EMPTY_STRING;

    public void copyAttributes(PlayerModel p0) {
    }

    public void copyModelAngles(ModelBase p0, ModelBase p1) {
    }

    public float scale;

    public void bindTexture(ResourceLocation p0) {
    }

    public ResourceLocation getTexture(RenderState state) {
        return null;
    }

    public void render(RenderState state, double x, double y, double z, float xRotation, float yRotation) {
    }

    public ModelBase(RendererContext ctx) {
    }

    public void render(ArmorEntity entity, float p1, float p2, float p3, float f, float f1, float f2) {
    }
}
