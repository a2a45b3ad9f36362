// Stand-in for the game's HeldItemModel: only the members the sources use.
package unnamed;

public class HeldItemModel {
    public static HeldItemModel DEFAULT;

    public Object getModel() {
        return null;
    }
}
