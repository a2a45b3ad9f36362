// Stand-in for the game's Carrier: only the members the sources use.
package unnamed;

public interface Carrier {
}
