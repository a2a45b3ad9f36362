// Stand-in for the game's VariantLocation: only the members the sources use.
package unnamed;

public class VariantLocation extends ResourceLocation {
    public VariantLocation(Object p0, String s1) {
        super((String) null);
    }

    public String getPath() {
        return null;
    }

    public String getType() {
        return null;
    }
}
