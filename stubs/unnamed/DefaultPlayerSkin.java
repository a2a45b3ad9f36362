// Stand-in for the game's DefaultPlayerSkin: only the members the sources use.
package unnamed;

import java.util.UUID;

public class DefaultPlayerSkin {
    public static String getSkinType(UUID p0) {
        return null;
    }

    public static Object getDefaultSkin(UUID p0) {
        return null;
    }
}
