// Stand-in for the game's SpacerStrings: only the members the sources use.
package unnamed;

public class SpacerStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
