// Stand-in for the game's PlayHandler: only the members the sources use.
package unnamed;

import com.mojang.authlib.GameProfile;

public class PlayHandler {
    public PlayHandler(net.minecraft.client.Minecraft mc, Screen parentScreen, NetworkManager connection, GameProfile gameProfile) {
    }
}
