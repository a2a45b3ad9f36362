// Stand-in for the game's ConfigDefaults: only the members the sources use.
package unnamed;

public class ConfigDefaults {
    public static ConfigDefaults DEFAULT_CONFIG;
}
