// Stand-in for the game's FormattingCodes: only the members the sources use.
package unnamed;

public class FormattingCodes {
    public static String HIGHLIGHT;

    public static String ERROR;

    public static String MUTED;

    public static String ACCENT;

    public static String SELECTED;
}
