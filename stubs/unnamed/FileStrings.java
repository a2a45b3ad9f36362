// Stand-in for the game's FileStrings: only the members the sources use.
package unnamed;

public class FileStrings {
    public static String JE(String p0) {
        return p0;
    }
}
