// Stand-in for the game's ChatFormatting: only the members the sources use.
package unnamed;

public class ChatFormatting {
    public static String UNDERLINE;

    public static String BOLD;

    public static ChatFormatting GRAY;

    public static ChatFormatting RED;

    public static ChatFormatting GREEN;

    public static ChatFormatting YELLOW;
}
