// Stand-in for the game's MenuListener: only the members the sources use.
package unnamed;

public interface MenuListener {
}
