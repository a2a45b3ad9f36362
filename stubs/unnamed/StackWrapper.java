// Stand-in for the game's StackWrapper: only the members the sources use.
package unnamed;

public class StackWrapper {
    public StackWrapper(MatrixStack m) {
    }
}
