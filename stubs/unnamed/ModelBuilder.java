// Stand-in for the game's ModelBuilder: only the members the sources use.
package unnamed;

public class ModelBuilder {
    public ModelBuilder(ModelSizeInfo sizeInfo) {
    }

    public float rotationX;

    public float rotationY;

    public float rotationZ;

    public boolean mirrorU;

    public boolean mirrorV;

    public void setOffset(float p0, float p1, float p2) {
    }

    public void setTextureOffset(int p0, int p1) {
    }

    public void addBox(float p0, float p1, float p2, int p3, int p4, int p5, float sizeAdd) {
    }

    public void addSprite(float p0, float p1, float p2, int p3, int p4, int p5, float sizeAdd) {
    }

    public void addSubmodel(ModelBuilder p0) {
    }
}
