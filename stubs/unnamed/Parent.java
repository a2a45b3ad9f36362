// Stand-in for the game's Parent: only the members the sources use.
package unnamed;

public class Parent {
    public void decorate(World world, java.util.Random random, BlockPos pos) {
    }
}
