// Stand-in for the game's PanelType: only the members the sources use.
package unnamed;

public class PanelType {
    public static Rect DEFAULT;
}
