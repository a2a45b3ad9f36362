// Stand-in for the game's ChatColor: only the members the sources use.
package unnamed;

public class ChatColor {
    public static String EMPHASIS;

    public static String RESET;

    public static ChatColor BASE_VALUE;
}
