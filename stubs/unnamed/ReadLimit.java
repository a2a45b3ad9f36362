// Stand-in for the game's ReadLimit: only the members the sources use.
package unnamed;

public class ReadLimit {
    public static ReadLimit ready;
}
