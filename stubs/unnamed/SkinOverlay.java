// Stand-in for the game's SkinOverlay: only the members the sources use.
package unnamed;

public class SkinOverlay {
    public boolean isEnabled() {
        return false;
    }

    public void setImage(java.awt.image.BufferedImage p0) {
    }

    public void setOverlay(OverlayDescriptor p0) {
    }
}
