// Stand-in for the game's Sets: only the members the sources use.
package unnamed;

public class Sets {
    public CubeSet pick(java.util.Random random) {
        return null;
    }
}
