// Stand-in for the game's StackSizeRange: only the members the sources use.
package unnamed;

public class StackSizeRange {
    public boolean isInRange(Object stackSize) {
        return false;
    }
}
