// Stand-in for the game's ModelRenderer: only the members the sources use.
package unnamed;

public class ModelRenderer {
    public boolean dirty;

    public ModelRenderer(ArmedModel p0, int p1, int p2) {
    }

    public ModelRenderer(BirdModel p0, int p1, int p2) {
    }

    public ModelRenderer(BoatModel p0, int p1, int p2) {
    }

    public ModelRenderer(CartModel p0, int p1, int p2) {
    }

    public ModelRenderer(ModelWings p0, int p1, int p2) {
    }

    public ModelRenderer(QuadrupedModel p0, int p1, int p2) {
    }

    public ModelRenderer(SlimeModel p0, int p1, int p2) {
    }

    public ModelRenderer(WingModel p0) {
    }

    public float rotateAngleX;

    public float rotationPointX;

    public float rotationPointY;

    public float rotationPointZ;

    public float rotateAngleY;

    public boolean mirror;

    public float textureWidth;

    public float textureHeight;

    public float rotateAngleZ;

    public void render(SparkSettings sparkSettings, double d, double p2, double p3, float p4, float f3) {
    }

    public void render(float scale) {
    }

    public void setRotationPoint(float p0, float p1, float p2) {
    }

    public void addBox(float p0, float p1, float p2, int p3, int p4, int p5, float p6) {
    }

    public ModelRenderer addBox(float p0, float p1, float p2, int p3, int p4, int p5) {
        return null;
    }

    public void addChild(ModelRenderer slope) {
    }

    public ModelRenderer setTextureOffset(int p0, int p1) {
        return null;
    }

    public void addBox(int p0, int p1, float p2, int plankWidth, int p4, int p5, float p6) {
    }

    public void setRotationPoint(float p0, int plankY, float p2) {
    }

    public void setRotationPoint(int p0, int plankY, float p2) {
    }

    public void setRotationPoint(float p0, int plankY, int p2) {
    }

    public void addBox(String p0, float p1, float p2, float p3, int p4, int p5, int p6) {
    }

    public void renderModel(Texture pair, float p1, float p2, float p3, float p4) {
    }

    public ModelRenderer(ArmedModel p0, String p1) {
    }
}
