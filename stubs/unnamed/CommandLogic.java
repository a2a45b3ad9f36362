// Stand-in for the game's CommandLogic: only the members the sources use.
package unnamed;

import io.netty.buffer.ByteBuf;

public class CommandLogic {
    public void writeAdditional(ByteBuf buffer) {
    }

    public void onLoaded() {
    }

    public Vector3 getPositionVector() {
        return null;
    }

    public int getVariant() {
        return 0;
    }

    public World getWorld() {
        return null;
    }

    public Entity getEntity() {
        return null;
    }

    public BlockPosition getPosition() {
        return null;
    }

    public void load(NbtCompound compound) {
    }

    public void save(NbtCompound compound) {
    }

    public boolean attachTo(Player player) {
        return false;
    }

    public void updateFromRemote(World world) {
    }

    public void setLabel(String p0) {
    }

    public int getLabel() {
        return 0;
    }

    public Object getOwner() {
        return null;
    }

    public void setOwner(Object p0) {
    }
}
