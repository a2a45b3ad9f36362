// Stand-in for the game's NbtUtil: only the members the sources use.
package unnamed;

import com.mojang.authlib.GameProfile;

public class NbtUtil {
    public static GameProfile readGameProfile(NbtCompound p0) {
        return null;
    }
}
