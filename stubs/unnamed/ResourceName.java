// Stand-in for the game's ResourceName: only the members the sources use.
package unnamed;

public class ResourceName {
    public ResourceName(Object p0) {
    }
}
