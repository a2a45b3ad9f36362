// Stand-in for the game's PieceRegistry: only the members the sources use.
package unnamed;

public class PieceRegistry {
    public static void registerPieces() {
    }

    public static void registerName(Class p0, String p1) {
    }
}
