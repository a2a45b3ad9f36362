// Stand-in for the game's ClientPlayNetworkHandler: only the members the sources use.
package unnamed;

public class ClientPlayNetworkHandler {
}
