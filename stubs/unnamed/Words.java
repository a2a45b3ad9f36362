// Stand-in for the game's Words: only the members the sources use.
package unnamed;

public class Words {
    public static String decode(String emptyText) {
        return emptyText;
    }
}
