// Stand-in for the game's Cache: only the members the sources use.
package unnamed;

import com.mojang.authlib.GameProfile;

public class Cache {
    public GameProfile findByName(String s) {
        return null;
    }

    public void store(GameProfile gameProfile) {
    }
}
