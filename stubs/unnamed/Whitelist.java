// Stand-in for the game's Whitelist: only the members the sources use.
package unnamed;

import java.io.File;
import com.mojang.authlib.GameProfile;

public class Whitelist {
    public Whitelist(File whitelistFile) {
    }

    public boolean hasEntry(GameProfile gameprofile) {
        return false;
    }

    public void removeEntry(GameProfile gameprofile) {
    }

    public void addEntry(WhitelistEntry p0) {
    }

    public String[] getKeys() {
        return null;
    }
}
