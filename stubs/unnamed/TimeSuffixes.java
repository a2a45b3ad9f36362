// Stand-in for the game's TimeSuffixes: only the members the sources use.
package unnamed;

public class TimeSuffixes {
    public static String decrypt(String p0) {
        return p0;
    }
}
