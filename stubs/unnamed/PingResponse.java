// Stand-in for the game's PingResponse: only the members the sources use.
package unnamed;

public class PingResponse {
    public ServerStatus getStatus() {
        return null;
    }
}
