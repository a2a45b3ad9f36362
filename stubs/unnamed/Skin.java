// Stand-in for the game's Skin: only the members the sources use.
package unnamed;

public class Skin {
    public static Skin DEFAULT;

    public byte getId() {
        return 0;
    }

    public boolean isInRange(int i) {
        return false;
    }

    public static Skin byId(Object p0) {
        return null;
    }
}
