// Stand-in for the game's ArmorMaterial: only the members the sources use.
package unnamed;

public class ArmorMaterial extends ArmorStack {
    public Object getTier() {
        return null;
    }
}
