// Stand-in for the game's TwitchStream: only the members the sources use.
package unnamed;

import tv.twitch.chat.ChatUserInfo;

public class TwitchStream {
    public ChatUserInfo getUserInfo(String p0) {
        return null;
    }

    public tv.twitch.broadcast.IngestServer[] getIngestServers() {
        return null;
    }

    public boolean isIngestTesting() {
        return false;
    }

    public void startIngestTest() {
    }

    public IngestServerTester getIngestTester() {
        return null;
    }
}
