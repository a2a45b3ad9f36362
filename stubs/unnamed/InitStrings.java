// Stand-in for the game's InitStrings: only the members the sources use.
package unnamed;

public class InitStrings {
    public static String decrypt(String p0) {
        return p0;
    }
}
