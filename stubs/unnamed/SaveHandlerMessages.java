// Stand-in for the game's SaveHandlerMessages: only the members the sources use.
package unnamed;

public class SaveHandlerMessages {
    public static String decodeString(String p0) {
        return p0;
    }
}
