// Stand-in for the game's Rank: only the members the sources use.
package unnamed;

public class Rank {
    public boolean locked;

    public boolean weight;

    public void spawn(Holder p0, Object seed, Object skin, Object size, double p4, double p5, double p6, int[] p7) {
    }
}
