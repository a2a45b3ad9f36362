// Stand-in for the game's TntBlock: only the members the sources use.
package unnamed;

public class TntBlock {
    public static TntBlock EXPLODE;
}
