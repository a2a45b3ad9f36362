// Stand-in for the game's ItemVariant: only the members the sources use.
package unnamed;

public class ItemVariant {
    public int getMeta() {
        return 0;
    }

    public static ByMetadata byMetadata(int p0) {
        return null;
    }
}
