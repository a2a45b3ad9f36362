// Stand-in for the game's WorldServerForDimension: only the members the sources use.
package unnamed;

public class WorldServerForDimension extends WorldServer {
}
