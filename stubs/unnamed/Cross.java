// Stand-in for the game's Cross: only the members the sources use.
package unnamed;

public class Cross {
    public Vec3 normalize() {
        return null;
    }
}
