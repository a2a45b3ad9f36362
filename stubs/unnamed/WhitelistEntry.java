// Stand-in for the game's WhitelistEntry: only the members the sources use.
package unnamed;

import com.mojang.authlib.GameProfile;

public class WhitelistEntry {
    public WhitelistEntry(GameProfile gameprofile) {
    }
}
