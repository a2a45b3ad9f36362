// Stand-in for the game's ModelRegistry: only the members the sources use.
package unnamed;

public class ModelRegistry extends Registry {
    public ModelRegistry() {
        super(null);
    }

    public void store(VariantLocation location, BakedModel model) {
    }
}
