// Stand-in for the game's BlockBehavior: only the members the sources use.
package unnamed;

public class BlockBehavior {
    public int getMaxY() {
        return 0;
    }

    public void updateBounds(World world, ParticleView view) {
    }
}
