// Stand-in for the game's NbtTagLeaf, a kind of SkinTag: only the members the sources use.
package unnamed;

public class NbtTagLeaf extends SkinTag {
    public NbtTagLeaf(SkinType skin) {
        super(skin);
    }
}
