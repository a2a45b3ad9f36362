// Stand-in for the game's SpawnData: only the members the sources use.
package unnamed;

public interface SpawnData {
    public default void createLoot(TilePlacer placer, float p1) {
    }

    public static final SpawnData DEFAULT = null;
}
