// Stand-in for the game's Encoder: only the members the sources use.
package unnamed;

public class Encoder {
    public static String decode(String p0) {
        return p0;
    }
}
