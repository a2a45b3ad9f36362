// Stand-in for the game's Look: only the members the sources use.
package unnamed;

public class Look {
    public Vec3d normalize() {
        return null;
    }
}
