// Stand-in for the game's ParticleEngine: only the members the sources use.
package unnamed;

public class ParticleEngine {
    public Sets getSets() {
        return null;
    }

    public ModelRenderer getModelRenderer() {
        return null;
    }
}
