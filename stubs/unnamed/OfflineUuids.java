// Stand-in for the game's OfflineUuids: only the members the sources use.
package unnamed;

import com.mojang.authlib.GameProfile;
import java.util.UUID;

public class OfflineUuids {
    public static UUID getOfflineUuid(GameProfile p0) {
        return null;
    }
}
