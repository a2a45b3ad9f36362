// Stand-in for the game's Stone: only the members the sources use.
package unnamed;

public class Stone extends Block {
    public DefaultState getDefaultState() {
        return null;
    }

    public static Stone VARIANT;
}
