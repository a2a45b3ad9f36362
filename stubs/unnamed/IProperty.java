// Stand-in for the game's IProperty: only the members the sources use.
package unnamed;

public class IProperty extends PropertyType {
    public String getName() {
        return null;
    }
}
