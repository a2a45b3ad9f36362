// Stand-in for the game's NamedResource: only the members the sources use.
package unnamed;

public class NamedResource {
    public NamedResource(Object p0) {
    }
}
