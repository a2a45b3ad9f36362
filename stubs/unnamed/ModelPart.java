// Stand-in for the game's ModelPart: only the members the sources use.
package unnamed;

public class ModelPart extends Model {
    public ModelPart(ArmoredBipedModel p0, int p1, int p2) {
    }

    public ModelPart(BipedArmorModel p0, int p1, int p2) {
    }

    public ModelPart(BipedArmsModel p0, int p1, int p2) {
    }

    public ModelPart(BipedArmsModel p0) {
    }

    public ModelPart(HatModel p0, String p1) {
    }

    public ModelPart(HeadModel p0, int textureX, int textureY) {
    }

    public ModelPart(SmallHeadModel p0, int textureX, int textureY) {
    }

    public ModelPart(HumanoidArmorModel p0, int p1, int p2) {
    }

    public ModelPart(HumanoidHeadModel p0, int offU, int offV) {
    }

    public ModelPart(SerpentModel p0, int p1, int p2) {
    }

    public ModelPart(TailModel p0, int p1, int p2) {
    }

    public ModelPart(VillagerModel p0) {
    }

    public ModelPart(VillagerModel p0, int p1, int p2) {
    }

    public ModelPart(WingedModel p0) {
    }

    public ModelPart(WingedModel p0, int p1, int p2) {
    }

    public ModelPart(WormEntity p0, String p1, float p2, float p3) {
    }

    public float width;

    public float height;

    public float rotateAngleY;

    public float yawAngle;

    public float pitchAngle;

    public float ALT_SUFFIX;

    public float rotateAngleX;

    public float rotationPointY;

    public float rotationPointZ;

    public float rotateAngleZ;

    public float rotateX;

    public float xRot;

    public float yRot;

    public boolean mirror;

    public float rotationPointX;

    public boolean flapping;

    public Box getBox() {
        return null;
    }

    public void reset() {
    }

    public void addBox(float p0, float p1, float p2, int p3, int p4, int p5, float size) {
    }

    public void setRotationPoint(float p0, float neckYPos, float p2) {
    }

    public ModelPart setTextureOffset(int p0, int p1) {
        return null;
    }

    public void render(float g) {
    }

    public void renderChild(float g) {
    }

    public void addBox(float p0, float p1, float p2, int p3, int p4, int p5) {
    }

    public void addChild(ModelPart armPose) {
    }

    public void addBox(float p0, int p1, float p2, int p3, int p4, int p5) {
    }

    public void setPosition(float p0, float p1, float offsetZ) {
    }

    public ModelPart setTextureSize(int textureWidth, int textureHeight) {
        return null;
    }

    public int offset;

    public float zRot;

    public float x;

    public float y;

    public float z;

    public void setPosRot(float p0, int y, float p2, float p3, float p4) {
    }

    public void setPosRot(double p0, double p1, double p2, float p3, float p4) {
    }

    public void setPos(float p0, float p1, float p2) {
    }

    public void addBox(float p0, float p1, float p2, int p3, int p4, int p5, boolean p6) {
    }

    public Object angleX;

    public Object angleY;

    public Object angleZ;

    public Object pivotX;

    public Object pivotY;

    public Object pivotZ;

    public boolean visible;

    public boolean hidden;

    public float rotateY;

    public float rotateZ;

    public ModelPart(ArmorFrameModel p0, int p1, int p2) {
    }

    public ModelPart(EaredModel p0, int p1, int p2) {
    }

    public ModelPart(FlappingBirdModel p0, int p1, int p2) {
    }

    public ModelPart(TallBipedModel p0, int p1, int p2) {
    }

    public void setPivot(float p0, float p1, float p2) {
    }

    public void renderPart(float scale) {
    }

    public void addInflatedBox(float p0, float p1, float p2, int p3, int p4, int p5, float p6) {
    }

    public ModelPart(float p0, boolean p1) {
    }
}
