// Stand-in for the game's ItemQuantity: only the members the sources use.
package unnamed;

public class ItemQuantity {
    public ItemQuantity(Object baseBlock) {
    }

    public ItemQuantity(Object sourceBlock, int p1, Object p2) {
    }

    public ItemQuantity(Object panel, int p1) {
    }

    public ItemQuantity(Object panel, int p1, PanelMetadata p2) {
    }

    public ItemQuantity(Object cutBlock, int p1, CutBlockMetadata p2) {
    }

    public ItemQuantity(Object finishedBlock, int p1, int p2) {
    }
}
