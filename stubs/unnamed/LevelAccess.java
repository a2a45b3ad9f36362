// Stand-in for the game's LevelAccess: only the members the sources use.
package unnamed;

import java.util.List;

public class LevelAccess {
    public List<BlockEntity> getBlockEntities() {
        return null;
    }

    public List<RenderPart> getRenderParts() {
        return null;
    }

    public List<BlockEntityData> getEntityList() {
        return null;
    }

    public BlockEntity findBlockEntity(String sub) {
        return null;
    }

    public void setSlot(int i, BlockEntity se) {
    }

    public BlockEntity getSlot(int i) {
        return null;
    }

    public RenderPart createBlockEntity(String p0, BlockEntity child) {
        return null;
    }

    public BlockEntity getOrCreate(String p0, BlockMapping mappedTo) {
        return null;
    }

    public BlockEntityData getDataFor(String p0) {
        return null;
    }

    public void addKey(String p0, NbtList p1) {
    }
}
