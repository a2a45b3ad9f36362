// Stand-in for the game's EnchantLevel: only the members the sources use.
package unnamed;

public class EnchantLevel {
    public int level() {
        return 0;
    }

    public int chance() {
        return 0;
    }

    public Object base() {
        return null;
    }

    public EnchantLevel(Object p0, Object p1, int p2) {
    }
}
