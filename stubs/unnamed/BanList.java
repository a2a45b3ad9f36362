// Stand-in for the game's BanList: only the members the sources use.
package unnamed;

import java.io.File;
import com.mojang.authlib.GameProfile;

public class BanList {
    public BanList(File bansFile) {
    }

    public Messages messages;

    public void setLanServer(boolean p0) {
    }

    public boolean isBanned(GameProfile gameprofile) {
        return false;
    }

    public Object getEntry(GameProfile gameprofile) {
        return null;
    }
}
