// Stand-in for the game's ResourceId: only the members the sources use.
package unnamed;

public class ResourceId {
    public ResourceId(String p0) {
    }
}
