// Stand-in for the game's HolderStrings: only the members the sources use.
package unnamed;

public class HolderStrings {
    public static String decrypt(String p0) {
        return p0;
    }
}
