// Stand-in for the game's StoneBrickBlock: only the members the sources use.
package unnamed;

public class StoneBrickBlock {
    public static int DEFAULT_META;

    public static int CRACKED_META;
}
