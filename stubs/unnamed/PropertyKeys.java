// Stand-in for the game's PropertyKeys: only the members the sources use.
package unnamed;

public class PropertyKeys {
    public static Component DEFAULT_SKIN_KEY;
}
