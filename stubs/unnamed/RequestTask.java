// Stand-in for the game's RequestTask: only the members the sources use.
package unnamed;

public class RequestTask {
    public RequestTask(Request request, Callback callback) {
    }

    public Request getFirst() {
        return null;
    }
}
