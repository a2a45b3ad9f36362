// Stand-in for the game's NbtHelper: only the members the sources use.
package unnamed;

import com.mojang.authlib.GameProfile;

public class NbtHelper {
    public static boolean matches(NbtTag expected, NbtTag actual, boolean p2) {
        return false;
    }

    public static boolean matches(NbtCompound tag, Data p1, boolean p2) {
        return false;
    }

    public static GameProfile readGameProfile(NbtCompound p0) {
        return null;
    }

    public static NbtList writeGameProfile(NbtCompound p0, GameProfile gameProfile) {
        return null;
    }
}
