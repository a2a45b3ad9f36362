// Stand-in for the game's StringUnmasker: only the members the sources use.
package unnamed;

public class StringUnmasker {
    public static String decode(String p0) {
        return p0;
    }
}
