// Stand-in for the game's Type: only the members the sources use.
package unnamed;

public class Type {
    public RenderCriteria.EnumRenderType getRenderType() {
        return null;
    }

    public boolean canEnchantItem(Item item) {
        return false;
    }

    public Constructor getConstructor(Class[] p0) {
        return null;
    }

    public Object cast(Object p0) {
        return null;
    }
}
