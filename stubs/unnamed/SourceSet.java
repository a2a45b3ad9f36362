// Stand-in for the game's SourceSet: only the members the sources use.
package unnamed;

public interface SourceSet {
    public default int getCount() {
        return 0;
    }

    public default SourceEntry getSource() {
        return null;
    }

    public default SourceEntry[] getSourcesFor(SourceContainer container) {
        return null;
    }

    public default SourceEntry getSourceAt(SourceContainer container) {
        return null;
    }

    public default boolean canPlace(SourceContainer container, SourceContext context) {
        return false;
    }
}
