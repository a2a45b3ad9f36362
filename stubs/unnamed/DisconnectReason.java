// Stand-in for the game's DisconnectReason: only the members the sources use.
package unnamed;

public class DisconnectReason {
}
