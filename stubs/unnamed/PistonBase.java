// Stand-in for the game's PistonBase: only the members the sources use.
package unnamed;

public class PistonBase extends BlockType {
    public static PistonBase EXTENDED;
}
