// Stand-in for the game's TallGrassFeature: only the members the sources use.
package unnamed;

public class TallGrassFeature extends WorldFeature {
    public TallGrassFeature(TallGrass.EnumType p0) {
    }
}
