// Stand-in for the game's CollectionProvider: only the members the sources use.
package unnamed;

public interface CollectionProvider {
}
