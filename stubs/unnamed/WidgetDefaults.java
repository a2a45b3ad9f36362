// Stand-in for the game's WidgetDefaults: only the members the sources use.
package unnamed;

public class WidgetDefaults {
    public static WidgetDefaults DEFAULT_SIZE;
}
