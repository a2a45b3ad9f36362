// Stand-in for the game's PieceRegistry: only the members the sources use.
package unnamed;

public class PieceRegistry {
    public static void registerPieces() {
    }
}
