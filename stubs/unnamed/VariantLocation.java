// Stand-in for the game's VariantLocation: only the members the sources use.
package unnamed;

public class VariantLocation {
    public VariantLocation(Object p0, String s1) {
    }
}
