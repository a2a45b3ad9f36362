// Stand-in for the game's LoadState: only the members the sources use.
package unnamed;

public class LoadState {
    public static LoadState FIVE;
}
