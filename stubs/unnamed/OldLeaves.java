// Stand-in for the game's OldLeaves: only the members the sources use.
package unnamed;

public class OldLeaves {
    public static OldLeaves VARIANT;
}
