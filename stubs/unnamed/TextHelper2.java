// Stand-in for the game's TextHelper2: only the members the sources use.
package unnamed;

public class TextHelper2 {
    public static String xorTransform(String p0) {
        return p0;
    }
}
