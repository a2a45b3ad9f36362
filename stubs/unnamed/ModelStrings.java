// Stand-in for the game's ModelStrings: only the members the sources use.
package unnamed;

public class ModelStrings {
    public static String decode(String p0) {
        return p0;
    }
}
