// Stand-in for the game's HorseEntity: only the members the sources use.
package unnamed;

public class HorseEntity extends Entity {
    public void openInventory(ServerPlayer player) {
    }

    public void setJumpStrength(Object p0) {
    }
}
