// Stand-in for the game's NamedEntryHolder: only the members the sources use.
package unnamed;

public class NamedEntryHolder {
    public static String decrypt(String p0) {
        return p0;
    }
}
