// Stand-in for the game's EnumChatFormatting: only the members the sources use.
package unnamed;

public class EnumChatFormatting {
    public static String WHITE;

    public static int YELLOW;

    public static int RED;
}
