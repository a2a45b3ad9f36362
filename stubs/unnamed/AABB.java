// Stand-in for the game's AABB: only the members the sources use.
package unnamed;

public class AABB {
    public AABB(float p0, int p1, float p2, float p3, double p4, float p5) {
    }
}
