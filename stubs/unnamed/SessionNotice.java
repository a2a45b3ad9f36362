// Stand-in for the game's SessionNotice: only the members the sources use.
package unnamed;

public class SessionNotice {
    public static void open(OptionsScreen p0) {
    }
}
