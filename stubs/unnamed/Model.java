// Stand-in for the game's Model: only the members the sources use.
package unnamed;

public class Model extends MessageBase {
    public Model(float p0) {
    }

    public int textureWidth;

    public int textureHeight;

    public boolean mirrorU;

    public boolean mirrorV;

    public float pivotX;

    public float x;

    public float pivotY;

    public float y;

    public Model() {
    }

    public void applyScale(float p0) {
    }

    public void setRotationAngles(float swing, float swingAmount, float age, float yaw, float pitch, float scale, Entity entity) {
    }

    public void render(Entity entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
    }

    public void render(LivingEntityState entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
    }

    public void renderModel(LivingEntity entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
    }

    public void render(StackWrapper p0) {
    }

    public ModelQuad bake(ItemStack ItemStack) {
        return null;
    }

    public void render(float p0) {
    }

    public void render(Pose pose, float p1, float p2, float p3, float p4, float p5, float p6) {
    }

    public Object build() {
        return null;
    }
}
