// Stand-in for the game's NetworkSide: only the members the sources use.
package unnamed;

public class NetworkSide {
}
