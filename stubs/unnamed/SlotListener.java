// Stand-in for the game's SlotListener: only the members the sources use.
package unnamed;

public class SlotListener {
    public SlotListener(SlotHolderEntity p0) {
    }
}
