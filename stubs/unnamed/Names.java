// Stand-in for the game's Names: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class Names {
    public static String decodeName(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public Iterator iterator() {
        return null;
    }
}
