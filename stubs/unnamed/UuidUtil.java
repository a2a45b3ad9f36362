// Stand-in for the game's UuidUtil: only the members the sources use.
package unnamed;

import com.mojang.authlib.GameProfile;
import java.util.UUID;

public class UuidUtil {
    public static UUID offlineId(GameProfile gameProfile) {
        return null;
    }
}
