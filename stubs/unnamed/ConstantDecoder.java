// Stand-in for the game's ConstantDecoder: only the members the sources use.
package unnamed;

public class ConstantDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
