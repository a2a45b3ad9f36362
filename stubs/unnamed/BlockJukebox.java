// Stand-in for the game's BlockJukebox: only the members the sources use.
package unnamed;

public class BlockJukebox {
    public static class TileEntityJukebox {
    }
}
