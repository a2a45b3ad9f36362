// Stand-in for the game's OpList: only the members the sources use.
package unnamed;

import java.io.File;
import com.mojang.authlib.GameProfile;

public class OpList {
    public OpList(File opsFile) {
    }

    public boolean hasEntry(GameProfile gameprofile) {
        return false;
    }

    public void removeEntry(GameProfile gameprofile) {
    }

    public String[] getKeys() {
        return null;
    }

    public void addEntry(OpEntry p0) {
    }

    public GameProfile getProfileByName(String p0) {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }
}
