// Stand-in for the game's ArrowState: only the members the sources use.
package unnamed;

public class ArrowState {
    public static Material ACTIVE;
}
