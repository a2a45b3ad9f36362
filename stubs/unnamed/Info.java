// Stand-in for the game's Info: only the members the sources use.
package unnamed;

public class Info {
    public String getGeneratorOptions() {
        return null;
    }

    public int getLevel() {
        return 0;
    }

    public boolean isOnline() {
        return false;
    }

    public NbtList getValue() {
        return null;
    }
}
