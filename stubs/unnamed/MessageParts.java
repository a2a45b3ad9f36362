// Stand-in for the game's MessageParts: only the members the sources use.
package unnamed;

public class MessageParts {
    public static String decodeText(String p0) {
        return p0;
    }
}
