// Stand-in for the game's SlotHolder: only the members the sources use.
package unnamed;

public class SlotHolder extends PoseHolder {
    public static class EnumArt {
        public static int LIMIT;
    }

    public Mode state;

    public Slots slots;

    public int getCount() {
        return 0;
    }

    public BlockPos getPos() {
        return null;
    }

    public Network network;
}
