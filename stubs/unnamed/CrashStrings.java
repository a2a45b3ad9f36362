// Stand-in for the game's CrashStrings: only the members the sources use.
package unnamed;

public class CrashStrings {
    public static String JE(String p0) {
        return p0;
    }
}
