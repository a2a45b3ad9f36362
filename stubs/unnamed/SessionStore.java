// Stand-in for the game's SessionStore: only the members the sources use.
package unnamed;

import tv.twitch.AuthToken;

public class SessionStore {
    public void saveSession(String s2, AuthToken token) {
    }

    public void startSession() {
    }
}
