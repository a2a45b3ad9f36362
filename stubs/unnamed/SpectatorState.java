// Stand-in for the game's SpectatorState: only the members the sources use.
package unnamed;

public class SpectatorState {
    public ViewRotation viewRotation;

    public BlockPos getPosition() {
        return null;
    }

    public String getName() {
        return null;
    }
}
