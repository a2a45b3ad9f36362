// Stand-in for the game's NoticesStrings: only the members the sources use.
package unnamed;

import java.nio.ByteBuffer;

public class NoticesStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
