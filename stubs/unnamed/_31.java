// Stand-in for the game's _31: only the members the sources use.
package unnamed;

public class _31 {
    public float renderPartialTicks;
}
