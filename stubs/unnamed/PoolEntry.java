// Stand-in for the game's PoolEntry: only the members the sources use.
package unnamed;

public interface PoolEntry {
}
