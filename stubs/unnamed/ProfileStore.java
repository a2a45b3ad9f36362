// Stand-in for the game's ProfileStore: only the members the sources use.
package unnamed;

import tv.twitch.AuthToken;

public class ProfileStore {
    public void addProfile(String s2) {
    }

    public void saveToken(AuthToken token) {
    }

    public void finishSetup() {
    }
}
