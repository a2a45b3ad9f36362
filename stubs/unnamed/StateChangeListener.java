// Stand-in for the game's StateChangeListener: only the members the sources use.
package unnamed;

public interface StateChangeListener {
}
