// Stand-in for the game's _3_4: only the members the sources use.
package unnamed;

public class _3_4 {
    public double _00;

    public double _31;
}
