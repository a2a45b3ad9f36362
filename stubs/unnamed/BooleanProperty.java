// Stand-in for the game's BooleanProperty: only the members the sources use.
package unnamed;

public class BooleanProperty extends PropertyType {
    public static BooleanProperty create(String p0) {
        return null;
    }
}
