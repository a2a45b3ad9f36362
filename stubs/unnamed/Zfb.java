// Stand-in for the game's Zfb: only the members the sources use.
package unnamed;

public class Zfb {
    public void renderItem(ArmoredEntity entity, ItemStack p1, ItemTransforms.TransformType p2) {
    }
}
