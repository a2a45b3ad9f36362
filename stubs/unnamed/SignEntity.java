// Stand-in for the game's SignEntity: only the members the sources use.
package unnamed;

public class SignEntity extends TileEntity {
    public boolean isOwner() {
        return false;
    }

    public ServerPlayer getOwner() {
        return null;
    }

    public void clearContents() {
    }

    public TextComponent[] holder;
}
