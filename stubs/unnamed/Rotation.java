// Stand-in for the game's Rotation: only the members the sources use.
package unnamed;

public class Rotation {
    public static Rotation DEFAULT;

    public Object resolve(Object key) {
        return null;
    }
}
