// Stand-in for the game's ArmorItem: only the members the sources use.
package unnamed;

public class ArmorItem extends Item {
    public int protection;

    public Object getTexturePath() {
        return null;
    }
}
