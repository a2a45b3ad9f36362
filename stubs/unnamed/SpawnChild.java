// Stand-in for the game's SpawnChild: only the members the sources use.
package unnamed;

public class SpawnChild {
    public PositionTracker getPosition() {
        return null;
    }

    public boolean tick(SpawnContext context, java.util.Random random, PositionTracker activePosition) {
        return false;
    }

    public NbtTag getNbt() {
        return null;
    }
}
