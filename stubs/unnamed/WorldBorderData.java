// Stand-in for the game's WorldBorderData: only the members the sources use.
package unnamed;

public class WorldBorderData {
}
