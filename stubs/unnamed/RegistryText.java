// Stand-in for the game's RegistryText: only the members the sources use.
package unnamed;

public class RegistryText {
    public static String decodeString(String p0) {
        return p0;
    }
}
