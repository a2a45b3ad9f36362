// Stand-in for the game's StoneBrick: only the members the sources use.
package unnamed;

public class StoneBrick {
    public static StoneBrick VARIANT;
}
