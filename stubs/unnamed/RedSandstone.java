// Stand-in for the game's RedSandstone: only the members the sources use.
package unnamed;

public class RedSandstone {
    public static RedSandstone TYPE;
}
