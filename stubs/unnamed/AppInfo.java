// Stand-in for the game's AppInfo: only the members the sources use.
package unnamed;

public class AppInfo {
    public static String NAME;
}
