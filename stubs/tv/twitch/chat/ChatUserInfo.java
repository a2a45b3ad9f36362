// Stand-in for tv.twitch.chat.ChatUserInfo (library not available): only the members the sources use.
package tv.twitch.chat;

public class ChatUserInfo {
}
