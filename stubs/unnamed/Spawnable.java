// Stand-in for the game's Spawnable: only the members the sources use.
package unnamed;

public interface Spawnable {
}
