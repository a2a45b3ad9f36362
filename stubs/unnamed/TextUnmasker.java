// Stand-in for the game's TextUnmasker: only the members the sources use.
package unnamed;

public class TextUnmasker {
    public static String decode(String p0) {
        return p0;
    }
}
