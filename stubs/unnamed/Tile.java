// Stand-in for the game's Tile: only the members the sources use.
package unnamed;

import java.util.List;

public class Tile {
    public byte id;

    public static List<Tile> VALUES;

    public Object getKey() {
        return null;
    }
}
