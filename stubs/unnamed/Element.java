// Stand-in for the game's Element: only the members the sources use.
package unnamed;

import java.util.Iterator;
import javax.vecmath.Matrix4f;

public class Element extends IInventory {
    public World world;

    public Pos pos;

    public Iterator iterator() {
        return null;
    }

    public String getName() {
        return null;
    }

    public void setStack(int slot, ItemStack stack) {
    }

    public ItemStack removeItems(int slot, int amount) {
        return null;
    }

    public void swapSlots(int id, int value) {
    }

    public boolean isOpaque() {
        return false;
    }

    public void removeStack(PlayerEntity player) {
    }

    public void loadState(CompoundTag tag) {
    }

    public Container spawn(PlayerInventory inventory, PlayerEntity player) {
        return null;
    }

    public Packet getUpdatePacket() {
        return null;
    }

    public void markDirty() {
    }

    public boolean canInsert(int slot, ItemStack stack) {
        return false;
    }

    public void tick() {
    }

    public ItemStack getStack(int slot) {
        return null;
    }

    public int getCount() {
        return 0;
    }

    public void addStack(PlayerEntity player) {
    }

    public boolean hasItem(PlayerEntity player) {
        return false;
    }

    public double getMaxRange() {
        return 0;
    }

    public int getSize() {
        return 0;
    }

    public int getUsedSlots() {
        return 0;
    }

    public int getSlotLimit(int id) {
        return 0;
    }

    public String getName2() {
        return null;
    }

    public ItemStack getSlot(int slot) {
        return null;
    }

    public void bindContext(CompoundTag tag) {
    }

    public boolean receiveClientEvent(int id, int type) {
        return false;
    }

    public void bindContext(BindContext context) {
    }

    public void attach(Delegate delegate) {
    }

    public RenderLayer getRenderLayer() {
        return null;
    }

    public Delegate getSource() {
        return null;
    }

    public void loadState(BindContext context) {
    }

    public byte getTextureIndex() {
        return 0;
    }

    public float getX() {
        return 0;
    }

    public float getY() {
        return 0;
    }

    public int getRotation() {
        return 0;
    }

    public void loadState(NbtCompound compound) {
    }

    public void bindContext(NbtCompound compound) {
    }

    public void setMatrix(Matrix4f projection) {
    }

    public void setSize(float p0, float p1) {
    }

    public void setTime(float partialTicks) {
    }
}
