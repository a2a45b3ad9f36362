// Stand-in for the game's Tag: only the members the sources use.
package unnamed;

public class Tag {
    public String getString(String p0) {
        return null;
    }

    public boolean contains(String p0, int p1) {
        return false;
    }

    public NbtTag getCompound(String p0) {
        return null;
    }

    public NbtString getList(String p0, int p1) {
        return null;
    }

    public Tag(String p0) {
    }
}
