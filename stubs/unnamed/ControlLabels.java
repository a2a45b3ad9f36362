// Stand-in for the game's ControlLabels: only the members the sources use.
package unnamed;

public class ControlLabels {
    public static void updateLabels() {
    }
}
