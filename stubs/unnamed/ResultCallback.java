// Stand-in for the game's ResultCallback: only the members the sources use.
package unnamed;

public class ResultCallback {
    public void onResult(SelectionMenu p0) {
    }
}
