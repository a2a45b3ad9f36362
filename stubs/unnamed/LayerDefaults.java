// Stand-in for the game's LayerDefaults: only the members the sources use.
package unnamed;

public class LayerDefaults {
    public static LayerDefaults DEFAULT_ID;
}
