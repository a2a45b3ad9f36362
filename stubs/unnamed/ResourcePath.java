// Stand-in for the game's ResourcePath: only the members the sources use.
package unnamed;

public class ResourcePath {
    public ResourcePath(String path) {
    }
}
