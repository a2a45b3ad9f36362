// Stand-in for the game's CompoundTagAt: only the members the sources use.
package unnamed;

public class CompoundTagAt {
    public short getShort(String s) {
        return 0;
    }
}
