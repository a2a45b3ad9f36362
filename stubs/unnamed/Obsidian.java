// Stand-in for the game's Obsidian: only the members the sources use.
package unnamed;

public class Obsidian {
    public BlockState defaultBlockState() {
        return null;
    }
}
