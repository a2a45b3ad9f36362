// Stand-in for the game's StartupListener: only the members the sources use.
package unnamed;

public class StartupListener {
    public void onValueChanged(StartupEvent packet, double value) {
    }

    public void onCountChanged(StartupEvent packet, int i) {
    }

    public void onAmountChanged(StartupEvent packet, double amount) {
    }

    public void onPositionChanged(StartupEvent packet, double x, double y) {
    }

    public void onBufferChanged(StartupEvent packet, double buffer) {
    }

    public void onTransitionStarted(StartupEvent packet, double from, double to, long duration) {
    }

    public void onDistanceChanged(StartupEvent packet, int i) {
    }
}
