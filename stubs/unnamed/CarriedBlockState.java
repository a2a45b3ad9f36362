// Stand-in for the game's CarriedBlockState: only the members the sources use.
package unnamed;

public class CarriedBlockState {
    public Block getBlock() {
        return null;
    }
}
