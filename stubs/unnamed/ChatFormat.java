// Stand-in for the game's ChatFormat: only the members the sources use.
package unnamed;

import java.util.Set;

public class ChatFormat {
    public static String VALUE;

    public static String SEPARATOR;

    public static int ERROR;

    public static String RED;

    public static String GRAY;

    public static int HEADER;

    public static int BLUE;

    public static ChatFormat RESET;

    public static int TOOLTIP;

    public static ChatFormat getByName(String s) {
        return null;
    }

    public boolean isFormat() {
        return false;
    }

    public int getColorIndex() {
        return 0;
    }

    public static ChatFormat INFO_COLOR;

    public static ChatFormat ERROR_COLOR;

    public static Set getValidNames(boolean p0, boolean p1) {
        return null;
    }
}
