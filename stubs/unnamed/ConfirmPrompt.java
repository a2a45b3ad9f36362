// Stand-in for the game's ConfirmPrompt: only the members the sources use.
package unnamed;

public class ConfirmPrompt {
    public ConfirmPrompt(ResourceReloadCallback p0, Object p1, Object p2, int p3) {
    }
}
