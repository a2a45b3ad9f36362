// Stand-in for the game's SpawnStrings: only the members the sources use.
package unnamed;

public class SpawnStrings {
    public static String decode(String p0) {
        return p0;
    }
}
