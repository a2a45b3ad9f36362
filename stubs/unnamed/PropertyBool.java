// Stand-in for the game's PropertyBool: only the members the sources use.
package unnamed;

public class PropertyBool {
    public static PropertyBool create(String p0) {
        return null;
    }
}
