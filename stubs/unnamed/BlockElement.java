// Stand-in for the game's BlockElement: only the members the sources use.
package unnamed;

public class BlockElement {
    public static String xorDecode(String p0) {
        return p0;
    }

    public BlockElement(int id, DisplayName name, int type, Group group) {
    }

    public int getOffset(int index) {
        return 0;
    }

    public int getExtendedOffset(int index) {
        return 0;
    }

    public int getCount() {
        return 0;
    }

    public void setName(String p0) {
    }
}
