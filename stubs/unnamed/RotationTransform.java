// Stand-in for the game's RotationTransform: only the members the sources use.
package unnamed;

public class RotationTransform {
    public boolean isLoaded() {
        return false;
    }
}
