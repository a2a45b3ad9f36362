// Stand-in for the game's PieceTypes: only the members the sources use.
package unnamed;

public class PieceTypes {
    public static void registerPieceTypes() {
    }
}
