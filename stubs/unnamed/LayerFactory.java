// Stand-in for the game's LayerFactory: only the members the sources use.
package unnamed;

public class LayerFactory {
    public static Biome DEBUG_BIOME;

    public static LayerFactory DEFAULT_BIOME;

    public static Biome byId(Object p0, LayerFactory p1) {
        return null;
    }
}
