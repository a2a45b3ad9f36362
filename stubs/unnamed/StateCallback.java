// Stand-in for the game's StateCallback: only the members the sources use.
package unnamed;

public interface StateCallback {
    public default void onStateChanged(boolean result, int reason) {
    }
}
