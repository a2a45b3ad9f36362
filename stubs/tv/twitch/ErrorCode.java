// Stand-in for tv.twitch.ErrorCode (library not available): only the members the sources use.
package tv.twitch;

public class ErrorCode {
}
