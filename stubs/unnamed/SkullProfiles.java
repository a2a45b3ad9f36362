// Stand-in for the game's SkullProfiles: only the members the sources use.
package unnamed;

import com.mojang.authlib.GameProfile;

public class SkullProfiles {
    public static GameProfile resolveProfile(GameProfile gameProfile) {
        return null;
    }
}
