// Stand-in for the game's RightLeg: only the members the sources use.
package unnamed;

public class RightLeg {
    public void setRotationPoint(float p0, float p1, float p2) {
    }

    public float rotateAngleX;

    public float rotateAngleY;

    public float rotateAngleZ;
}
