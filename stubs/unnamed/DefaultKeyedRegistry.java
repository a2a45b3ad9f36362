// Stand-in for the game's DefaultKeyedRegistry: only the members the sources use.
package unnamed;

public class DefaultKeyedRegistry extends KeyedRegistry {
}
