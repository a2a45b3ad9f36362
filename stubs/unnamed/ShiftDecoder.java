// Stand-in for the game's ShiftDecoder: only the members the sources use.
package unnamed;

public class ShiftDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
