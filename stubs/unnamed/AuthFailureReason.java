// Stand-in for the game's AuthFailureReason: only the members the sources use.
package unnamed;

public class AuthFailureReason {
    public static AuthFailureReason NONE;

    public int index;

    public int maxX;

    public int ready;

    public int primaryCount;

    public int secondaryCount;

    public int tertiaryCount;

    public int quaternaryCount;

    public int quinaryCount;

    public void setRotationPoint(float p0, float p1, float p2) {
    }

    public float rotateAngleX;

    public float rotateAngleY;

    public float rotateAngleZ;
}
