// Stand-in for the game's NbtTagCodec, a kind of SkinTag: only the members the sources use.
package unnamed;

public class NbtTagCodec extends SkinTag {
    public NbtTagCodec(SkinType skin) {
        super(skin);
    }
}
