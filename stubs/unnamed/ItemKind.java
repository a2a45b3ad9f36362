// Stand-in for the game's ItemKind: only the members the sources use.
package unnamed;

public class ItemKind {
    public double getMaxDamage() {
        return 0;
    }

    public static int getId(ItemKind p0) {
        return 0;
    }
}
