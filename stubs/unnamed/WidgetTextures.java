// Stand-in for the game's WidgetTextures: only the members the sources use.
package unnamed;

public class WidgetTextures {
    public static WidgetTextures ICONS;
}
