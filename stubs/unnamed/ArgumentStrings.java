// Stand-in for the game's ArgumentStrings: only the members the sources use.
package unnamed;

public class ArgumentStrings {
    public static String decodeText(String p0) {
        return p0;
    }
}
