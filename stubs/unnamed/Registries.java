// Stand-in for the game's Registries: only the members the sources use.
package unnamed;

public class Registries {
    public static RegistryKey SERVER_KEY;

    public static Registry DEFAULT_SKIN;

    public static Object get(RegistryKey p0) {
        return null;
    }
}
