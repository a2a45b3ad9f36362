// Stand-in for the game's InlayType: only the members the sources use.
package unnamed;

public class InlayType {
    public static InlayType ITEM;

    public Object getMetadata() {
        return null;
    }
}
