// Stand-in for the game's PlayerRef: only the members the sources use.
package unnamed;

public class PlayerRef {
    public double x;

    public double z;

    public boolean isSpectator() {
        return false;
    }
}
