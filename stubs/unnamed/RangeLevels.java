// Stand-in for the game's RangeLevels: only the members the sources use.
package unnamed;

public class RangeLevels {
    public static int levelFor(Entity owner) {
        return 0;
    }
}
