// Stand-in for the game's MaterialItem: only the members the sources use.
package unnamed;

public class MaterialItem extends ItemKind {
    public Material getMaterial() {
        return null;
    }
}
