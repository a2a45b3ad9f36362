// Stand-in for the game's EntryMessages: only the members the sources use.
package unnamed;

public class EntryMessages {
    public static String decode(String p0) {
        return p0;
    }
}
