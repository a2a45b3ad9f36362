// Stand-in for the game's ModBlocks: only the members the sources use.
package unnamed;

public class ModBlocks {
    public static Block SPAWN_BLOCK;
}
