// Stand-in for the game's ResourceListener: only the members the sources use.
package unnamed;

public class ResourceListener {
    public void onUpdate(SimpleResourceManager p0) {
    }
}
