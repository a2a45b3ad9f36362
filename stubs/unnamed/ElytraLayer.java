// Stand-in for the game's ElytraLayer: only the members the sources use.
package unnamed;

public class ElytraLayer {
    public ElytraLayer(PlayerRenderer p0) {
    }
}
