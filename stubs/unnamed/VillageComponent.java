// Stand-in for the game's VillageComponent: only the members the sources use.
package unnamed;

public class VillageComponent {
    public void build(VillagePieces.Village startPiece, Components components, java.util.Random rand) {
    }
}
