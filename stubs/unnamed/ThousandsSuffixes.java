// Stand-in for the game's ThousandsSuffixes: only the members the sources use.
package unnamed;

public class ThousandsSuffixes {
    public static String decrypt(String p0) {
        return p0;
    }
}
