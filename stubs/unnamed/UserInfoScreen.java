// Stand-in for the game's UserInfoScreen: only the members the sources use.
package unnamed;

import tv.twitch.chat.ChatUserInfo;

public class UserInfoScreen {
    public UserInfoScreen(TwitchStream p0, ChatUserInfo userInfo) {
    }
}
