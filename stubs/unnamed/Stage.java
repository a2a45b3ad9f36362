// Stand-in for the game's Stage: only the members the sources use.
package unnamed;

public class Stage {
    public int ordinal() {
        return 0;
    }

    public static Stage[] values() {
        return null;
    }

    public String getName() {
        return null;
    }
}
