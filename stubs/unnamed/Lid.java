// Stand-in for the game's Lid: only the members the sources use.
package unnamed;

public class Lid {
    public float rotateAngleX;

    public float xRot;
}
