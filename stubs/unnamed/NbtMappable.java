// Stand-in for the game's NbtMappable: only the members the sources use.
package unnamed;

import java.util.Map;

public interface NbtMappable {
    public default Map toMap(NbtTag tag) {
        return null;
    }
}
