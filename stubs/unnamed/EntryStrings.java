// Stand-in for the game's EntryStrings: only the members the sources use.
package unnamed;

public class EntryStrings {
    public static String xorString(String p0) {
        return p0;
    }
}
