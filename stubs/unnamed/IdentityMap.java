// Stand-in for the game's IdentityMap: only the members the sources use.
package unnamed;

public class IdentityMap extends SimpleRegistry {
    public void onEntryChanged(int rawId, Object key, Object obj) {
    }

    public Object getEntryOrDefault(int num) {
        return null;
    }

    public static IdentityMap ALT_PREFIX;
}
