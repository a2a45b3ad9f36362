// Stand-in for the game's NbtTagLegacy, a kind of SkinTag: only the members the sources use.
package unnamed;

public class NbtTagLegacy extends SkinTag {
    public NbtTagLegacy(SkinType skin) {
        super(skin);
    }
}
