// Stand-in for the game's EntityWither: only the members the sources use.
package unnamed;

public class EntityWither {
    public EntityWither(World worldIn) {
    }

    public float rotationYaw;

    public void initialize() {
    }

    public BoundingBox getBoundingBox() {
        return null;
    }

    public void setLocationAndAngles(double p0, double p1, double p2, float p3, float p4) {
    }
}
