// Stand-in for the game's RemoteAddress: only the members the sources use.
package unnamed;

public class RemoteAddress {
}
