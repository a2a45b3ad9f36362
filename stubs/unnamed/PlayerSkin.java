// Stand-in for the game's PlayerSkin: only the members the sources use.
package unnamed;

import java.awt.image.BufferedImage;

public class PlayerSkin {
    public boolean isLoaded() {
        return false;
    }

    public void upload(BufferedImage entry, String p1) {
    }
}
