// Stand-in for the game's PropertyDecoder: only the members the sources use.
package unnamed;

public class PropertyDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
