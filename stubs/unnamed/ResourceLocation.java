// Stand-in for the game's ResourceLocation: only the members the sources use.
package unnamed;

public class ResourceLocation {
    public ResourceLocation(String p0) {
    }

    public ResourceLocation(String domain, String path) {
    }

    public String getNamespace() {
        return null;
    }

    public String getPath() {
        return null;
    }

    public String getType() {
        return null;
    }

    public String getKey() {
        return null;
    }
}
