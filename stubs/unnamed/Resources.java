// Stand-in for the game's Resources: only the members the sources use.
package unnamed;

public class Resources {
    public static String decodeText(String p0) {
        return p0;
    }
}
