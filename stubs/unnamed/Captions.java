// Stand-in for the game's Captions: only the members the sources use.
package unnamed;

public class Captions {
    public static String decodeString(String p0) {
        return p0;
    }
}
