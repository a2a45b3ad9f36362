// Stand-in for the game's Horse: only the members the sources use.
package unnamed;

public class Horse {
    public boolean isAlive() {
        return false;
    }

    public float distanceTo(Player user) {
        return 0;
    }

    public boolean isCreative() {
        return false;
    }

    public boolean hasChest() {
        return false;
    }

    public static boolean isValidArmor(Item p0) {
        return false;
    }
}
