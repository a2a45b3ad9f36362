// Stand-in for the game's ArmorModelSet: only the members the sources use.
package unnamed;

import java.util.HashSet;

public class ArmorModelSet {
    public ArmorModelSet(HashSet entries) {
    }
}
