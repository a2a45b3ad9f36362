// Stand-in for the game's ModelSet: only the members the sources use.
package unnamed;

public class ModelSet {
    public ModelSet(java.util.Properties set, String path, ResourceRef alternate) {
    }

    public ModelSet(String path, ResourceRef[] refs) {
    }

    public boolean matches(String path) {
        return false;
    }

    public ResourceRef select(ResourceRef primary, ModelEntity entity) {
        return null;
    }
}
