// Stand-in for the game's SkullTileEntity: only the members the sources use.
package unnamed;

import com.mojang.authlib.GameProfile;

public class SkullTileEntity extends TileEntity {
    public int getSkullType() {
        return 0;
    }

    public void setPlayerProfile(GameProfile profile) {
    }

    public void setType(int p0) {
    }

    public void setSkullRotation(int p0) {
    }

    public Object getProfile() {
        return null;
    }
}
