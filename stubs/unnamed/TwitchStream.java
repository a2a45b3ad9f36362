// Stand-in for the game's TwitchStream: only the members the sources use.
package unnamed;

import tv.twitch.chat.ChatUserInfo;

public class TwitchStream {
    public ChatUserInfo getUserInfo(String p0) {
        return null;
    }
}
