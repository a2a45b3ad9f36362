// Stand-in for the game's HideType: only the members the sources use.
package unnamed;

public class HideType {
    public static HideType randomVariant(java.util.Random rand) {
        return null;
    }
}
