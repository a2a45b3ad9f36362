// Stand-in for the game's ServerEditScreen: only the members the sources use.
package unnamed;

public class ServerEditScreen {
    public ServerEditScreen(ServerSelectionScreen p0, ServerData p1) {
    }
}
