// Stand-in for the game's MinableFeature: only the members the sources use.
package unnamed;

public class MinableFeature extends WorldFeature {
    public MinableFeature(DefaultState p0, Object p1) {
    }

    public MinableFeature(Object p0, Object p1) {
    }
}
