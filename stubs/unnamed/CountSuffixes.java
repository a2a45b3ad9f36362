// Stand-in for the game's CountSuffixes: only the members the sources use.
package unnamed;

public class CountSuffixes {
    public static String decrypt(String p0) {
        return p0;
    }
}
