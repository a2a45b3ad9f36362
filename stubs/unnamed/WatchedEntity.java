// Stand-in for the game's WatchedEntity: only the members the sources use.
package unnamed;

public class WatchedEntity {
}
