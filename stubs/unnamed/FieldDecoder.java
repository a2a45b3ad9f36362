// Stand-in for the game's FieldDecoder: only the members the sources use.
package unnamed;

public class FieldDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
