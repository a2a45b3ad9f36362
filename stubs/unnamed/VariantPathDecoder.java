// Stand-in for the game's VariantPathDecoder: only the members the sources use.
package unnamed;

public class VariantPathDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
