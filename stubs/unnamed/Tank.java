// Stand-in for the game's Tank: only the members the sources use.
package unnamed;

public class Tank {
    public double fluidAt(float p0) {
        return 0;
    }
}
