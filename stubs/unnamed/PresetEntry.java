// Stand-in for the game's PresetEntry: only the members the sources use.
package unnamed;

public class PresetEntry {
    public PresetEntry(int p0, TagKind p1) {
    }

    public int getStart() {
        return 0;
    }

    public int getCount() {
        return 0;
    }

    public Section getSection() {
        return null;
    }
}
