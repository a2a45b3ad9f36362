// Stand-in for the game's WorldMode: only the members the sources use.
package unnamed;

public class WorldMode {
    public String getValue() {
        return null;
    }

    public int getCount() {
        return 0;
    }

    public static Object getByIndex(int p0) {
        return null;
    }
}
