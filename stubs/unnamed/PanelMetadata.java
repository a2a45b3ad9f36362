// Stand-in for the game's PanelMetadata: only the members the sources use.
package unnamed;

public class PanelMetadata {
    public static PanelMetadata VIDEO;

    public static PanelMetadata TREATED;
}
