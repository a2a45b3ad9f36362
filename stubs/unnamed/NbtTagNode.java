// Stand-in for the game's NbtTagNode, a kind of SkinTag: only the members the sources use.
package unnamed;

public class NbtTagNode extends SkinTag {
    public NbtTagNode(SkinType skin) {
        super(skin);
    }
}
