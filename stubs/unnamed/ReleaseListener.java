// Stand-in for the game's ReleaseListener: only the members the sources use.
package unnamed;

public class ReleaseListener extends BaseListener {
    public void onRelease(ToggleData p0) {
    }
}
