// Stand-in for the game's ModelHolder: only the members the sources use.
package unnamed;

public class ModelHolder {
    public void bindTexture(ResourceId p0) {
    }

    public Model getModel() {
        return null;
    }

    public void setSkin(LivingEntityState entity, float delta) {
    }

    public ModelHolder(String p0) {
    }
}
