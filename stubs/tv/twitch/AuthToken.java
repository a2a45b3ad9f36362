// Stand-in for tv.twitch.AuthToken (library not available): only the members the sources use.
package tv.twitch;

public class AuthToken {
    public String data;
}
