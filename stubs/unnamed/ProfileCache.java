// Stand-in for the game's ProfileCache: only the members the sources use.
package unnamed;

import com.mojang.authlib.GameProfile;
import java.util.UUID;

public class ProfileCache {
    public void addEntry(GameProfile gameprofile) {
    }

    public GameProfile getProfileByUUID(UUID p0) {
        return null;
    }

    public GameProfile getProfileByName(String p0) {
        return null;
    }
}
