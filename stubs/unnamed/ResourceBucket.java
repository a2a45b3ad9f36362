// Stand-in for the game's ResourceBucket: only the members the sources use.
package unnamed;

public class ResourceBucket {
    public ResourceBucket(ResourceContext context) {
    }

    public void add(ResourceProfile profile) {
    }
}
