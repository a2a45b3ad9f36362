// Stand-in for the game's ProfileKey: only the members the sources use.
package unnamed;

import java.util.UUID;

public class ProfileKey {
    public ProfileKey(UUID p0) {
    }
}
