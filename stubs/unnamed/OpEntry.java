// Stand-in for the game's OpEntry: only the members the sources use.
package unnamed;

import com.mojang.authlib.GameProfile;
import java.util.Date;

public class OpEntry {
    public OpEntry(GameProfile profile, Date p1, String p2, Date p3, String reason) {
    }

    public OpEntry(GameProfile gameprofile, Object p1) {
    }
}
