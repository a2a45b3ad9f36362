// Stand-in for the game's Groups: only the members the sources use.
package unnamed;

public class Groups {
    public static Group BLOCKS;
}
