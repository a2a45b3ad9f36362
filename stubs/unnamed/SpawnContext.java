// Stand-in for the game's SpawnContext: only the members the sources use.
package unnamed;

public class SpawnContext {
}
