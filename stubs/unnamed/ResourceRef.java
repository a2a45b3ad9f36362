// Stand-in for the game's ResourceRef: only the members the sources use.
package unnamed;

public class ResourceRef {
    public ResourceRef(String ns, String name) {
    }

    public ResourceRef(String key) {
    }

    public String path() {
        return null;
    }

    public String namespace() {
        return null;
    }
}
