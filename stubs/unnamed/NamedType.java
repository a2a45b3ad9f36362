// Stand-in for the game's NamedType: only the members the sources use.
package unnamed;

public class NamedType {
    public Object getName() {
        return null;
    }
}
