// Stand-in for the game's TextResolver: only the members the sources use.
package unnamed;

public class TextResolver {
    public static String resolve(String p0) {
        return p0;
    }
}
