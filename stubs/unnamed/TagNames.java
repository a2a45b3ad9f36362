// Stand-in for the game's TagNames: only the members the sources use.
package unnamed;

public class TagNames {
    public static String decode(String p0) {
        return p0;
    }

    public static String decrypt(String p0) {
        return p0;
    }
}
