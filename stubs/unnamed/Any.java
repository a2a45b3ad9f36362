// Stand-in for the game's Any: only the members the sources use.
package unnamed;

public class Any {
    public Any setValue(Block p0, boolean p1) {
        return null;
    }

    public FirstState setValue(EnumProperty p0, DyeColor p1) {
        return null;
    }
}
