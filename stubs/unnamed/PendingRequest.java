// Stand-in for the game's PendingRequest: only the members the sources use.
package unnamed;

public class PendingRequest {
    public HttpRequest getFirst() {
        return null;
    }
}
