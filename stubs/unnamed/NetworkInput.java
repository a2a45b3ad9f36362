// Stand-in for the game's NetworkInput: only the members the sources use.
package unnamed;

public class NetworkInput {
}
