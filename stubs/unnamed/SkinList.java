// Stand-in for the game's SkinList: only the members the sources use.
package unnamed;

public class SkinList {
    public void selectEntry(int slotIndex) {
    }

    public void playPressSound() {
    }

    public boolean isInLeftArea(SkinListEntry p0, int slotIndex) {
        return false;
    }

    public boolean isInRightArea(SkinListEntry p0, int slotIndex) {
        return false;
    }

    public SkinLoader getSkinLoader() {
        return null;
    }

    public Owner getOwner() {
        return null;
    }

    public void setTooltip(String s2) {
    }

    public void onLeftClick(SkinListEntry p0, int slotIndex, Object p2) {
    }

    public void onRightClick(SkinListEntry p0, int slotIndex, Object p2) {
    }
}
