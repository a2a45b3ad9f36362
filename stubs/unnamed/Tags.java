// Stand-in for the game's Tags: only the members the sources use.
package unnamed;

public class Tags {
    public static Tag DEFAULT_TAG;
}
