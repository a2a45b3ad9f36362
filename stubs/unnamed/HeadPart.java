// Stand-in for the game's HeadPart: only the members the sources use.
package unnamed;

import java.awt.image.BufferedImage;
import java.util.List;

public class HeadPart {
    public static HeadPart HEAD;

    public static HeadPart HAT;

    public static HeadPart BODY;

    public static HeadPart RIGHT_ARM;

    public static HeadPart LEFT_ARM;

    public static HeadPart RIGHT_LEG;

    public static HeadPart LEFT_LEG;

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public static List<HeadPart> values() {
        return null;
    }

    public PartTexture extract(BufferedImage texture, String model) {
        return null;
    }
}
