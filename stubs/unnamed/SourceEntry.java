// Stand-in for the game's SourceEntry: only the members the sources use.
package unnamed;

public class SourceEntry {
    public SourceType getType() {
        return null;
    }

    public Builder builder() {
        return null;
    }

    public void attach(SourceData p0) {
    }

    public boolean hasLabel() {
        return false;
    }

    public SourceEntry(SourceType p0, int secondaryCount) {
    }

    public Object getSourceLabel() {
        return null;
    }

    public void setLabel(Object p0) {
    }
}
