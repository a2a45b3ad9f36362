// Stand-in for the game's ProviderVisitor: only the members the sources use.
package unnamed;

public class ProviderVisitor {
    public void open(ItemGroupProvider p0) {
    }
}
