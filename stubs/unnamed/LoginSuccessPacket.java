// Stand-in for the game's LoginSuccessPacket: only the members the sources use.
package unnamed;

import com.mojang.authlib.GameProfile;

public class LoginSuccessPacket {
    public GameProfile getProfile() {
        return null;
    }
}
