// Stand-in for the game's WorldContext: only the members the sources use.
package unnamed;

public class WorldContext {
}
