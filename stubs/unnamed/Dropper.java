// Stand-in for the game's Dropper: only the members the sources use.
package unnamed;

public interface Dropper {
    public static final Dropper TRIGGERED = null;
}
