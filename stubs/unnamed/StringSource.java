// Stand-in for the game's StringSource: only the members the sources use.
package unnamed;

public class StringSource {
    public static String decrypt(String p0) {
        return p0;
    }
}
