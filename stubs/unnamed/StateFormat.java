// Stand-in for the game's StateFormat: only the members the sources use.
package unnamed;

public class StateFormat {
    public static String decode(String p0) {
        return p0;
    }
}
