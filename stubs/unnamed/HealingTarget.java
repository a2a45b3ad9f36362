// Stand-in for the game's HealingTarget: only the members the sources use.
package unnamed;

public class HealingTarget {
    public float ticks;

    public int x;

    public float y;

    public int z;
}
