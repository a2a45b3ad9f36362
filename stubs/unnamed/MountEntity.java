// Stand-in for the game's MountEntity: only the members the sources use.
package unnamed;

public class MountEntity {
    public boolean hasChest() {
        return false;
    }

    public boolean hasArmorSlot() {
        return false;
    }
}
