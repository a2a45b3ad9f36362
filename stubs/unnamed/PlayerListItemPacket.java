// Stand-in for the game's PlayerListItemPacket: only the members the sources use.
package unnamed;

import com.mojang.authlib.GameProfile;

public class PlayerListItemPacket {
    public static class AddPlayerData {
        public GameProfile getProfile() {
            return null;
        }

        public WorldSettings.GameType getGameType() {
            return null;
        }

        public int getScore() {
            return 0;
        }
    }
}
