// Stand-in for the game's Sandstone: only the members the sources use.
package unnamed;

public class Sandstone {
    public static Sandstone TYPE;
}
