// Stand-in for the game's BlockRegistry: only the members the sources use.
package unnamed;

import java.util.Set;

public class BlockRegistry {
    public static Block WIRE;

    public static Block REPEATER;

    public static Block COMPARATOR;

    public static Material JUKEBOX;

    public static BlockRegistry BASE;

    public Set getKeys() {
        return null;
    }
}
