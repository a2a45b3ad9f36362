// Stand-in for the game's Hopper: only the members the sources use.
package unnamed;

public interface Hopper {
    public static final Hopper ENABLED = null;
}
