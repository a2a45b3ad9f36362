// Stand-in for the game's ProfileSource: only the members the sources use.
package unnamed;

import java.util.List;

public class ProfileSource {
    public List fetchProfiles(ResourceKey key) {
        return null;
    }

    public ResourceProvider fetchProfile(ResourceKey key) {
        return null;
    }
}
