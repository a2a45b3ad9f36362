// Stand-in for the game's ItemDisplay: only the members the sources use.
package unnamed;

public class ItemDisplay {
    public ItemDisplay(ArmorPiece armorPiece, int p1, int meta) {
    }
}
