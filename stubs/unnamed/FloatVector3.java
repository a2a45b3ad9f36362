// Stand-in for the game's FloatVector3: only the members the sources use.
package unnamed;

public class FloatVector3 {
    public FloatVector3(float f, float f1, float f2) {
    }

    public float getOffsetX() {
        return 0;
    }

    public float getOffsetY() {
        return 0;
    }

    public float getOffsetZ() {
        return 0;
    }
}
