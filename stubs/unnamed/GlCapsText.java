// Stand-in for the game's GlCapsText: only the members the sources use.
package unnamed;

public class GlCapsText {
    public static String decodeString(String p0) {
        return p0;
    }
}
