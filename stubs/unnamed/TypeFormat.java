// Stand-in for the game's TypeFormat: only the members the sources use.
package unnamed;

public class TypeFormat {
    public static String decode(String p0) {
        return p0;
    }
}
