// Stand-in for the game's Notifier: only the members the sources use.
package unnamed;

public class Notifier {
    public boolean isEnabled() {
        return false;
    }
}
