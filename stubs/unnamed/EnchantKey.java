// Stand-in for the game's EnchantKey: only the members the sources use.
package unnamed;

public class EnchantKey {
    public Object displayName() {
        return null;
    }
}
