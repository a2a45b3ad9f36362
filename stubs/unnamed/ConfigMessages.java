// Stand-in for the game's ConfigMessages: only the members the sources use.
package unnamed;

public class ConfigMessages {
    public static String decodeString(String p0) {
        return p0;
    }
}
