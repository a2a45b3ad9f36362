// Stand-in for the game's NameTable: only the members the sources use.
package unnamed;

import java.util.List;

public class NameTable {
    public static String decodeString(String p0) {
        return p0;
    }

    public List getNames() {
        return null;
    }

    public List filter(Tile tile) {
        return null;
    }
}
