// Stand-in for the game's Vec3i: only the members the sources use.
package unnamed;

public class Vec3i {
    public Vec3i(int padding, int p1, int p2) {
    }
}
