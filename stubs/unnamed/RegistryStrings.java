// Stand-in for the game's RegistryStrings: only the members the sources use.
package unnamed;

public class RegistryStrings {
    public static String decode(String p0) {
        return p0;
    }
}
