// Stand-in for the game's TextColor: only the members the sources use.
package unnamed;

public class TextColor {
    public static TextColor ERROR;

    public static TextColor TITLE_COLOR;

    public static TextColor HINT_COLOR;
}
