// Stand-in for the game's MushroomFeature: only the members the sources use.
package unnamed;

public class MushroomFeature extends WorldFeature {
    public MushroomFeature(int p0) {
    }

    public MushroomFeature() {
    }

    public boolean tryAction(Level level, java.util.Random random, BlockPos pos) {
        return false;
    }
}
