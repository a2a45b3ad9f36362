// Stand-in for the game's ErrorText: only the members the sources use.
package unnamed;

public class ErrorText {
    public static String fromString(String p0) {
        return p0;
    }
}
