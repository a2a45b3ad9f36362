// Stand-in for the game's Planks: only the members the sources use.
package unnamed;

public class Planks {
    public static Planks VARIANT;
}
