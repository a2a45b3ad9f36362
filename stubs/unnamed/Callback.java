// Stand-in for the game's Callback: only the members the sources use.
package unnamed;

public class Callback {
    public void onSuccess(Request sentRequest, Response response) {
    }

    public void onFailure(Request sentRequest, Exception error) {
    }
}
