// Stand-in for the game's Stretch: only the members the sources use.
package unnamed;

public class Stretch {
    public SpawnPos grow(double p0, double p1, double p2) {
        return null;
    }
}
