// Stand-in for the game's ConfirmCallback: only the members the sources use.
package unnamed;

public interface ConfirmCallback extends StateChangeListener, StateListener {
}
