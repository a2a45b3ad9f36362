// Stand-in for the game's Tradeable: only the members the sources use.
package unnamed;

public interface Tradeable {
}
