// Stand-in for the game's WorldClient: only the members the sources use.
package unnamed;

public class WorldClient {
}
