// Stand-in for the game's FlagDecoder: only the members the sources use.
package unnamed;

public class FlagDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
