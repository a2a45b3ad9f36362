// Stand-in for the game's LootContexts: only the members the sources use.
package unnamed;

public class LootContexts {
    public static TilePlacer createLootContext(SlimeSplitter p0, Object p1) {
        return null;
    }
}
