// Stand-in for the game's OverlayDescriptor: only the members the sources use.
package unnamed;

public class OverlayDescriptor {
    public OverlayDescriptor(String p0, String overlayImageName) {
    }
}
