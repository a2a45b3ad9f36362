// Stand-in for the game's NewLeaves: only the members the sources use.
package unnamed;

public class NewLeaves {
    public static NewLeaves VARIANT;
}
