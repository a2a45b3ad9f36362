// Stand-in for the game's CompoundEntry: only the members the sources use.
package unnamed;

public class CompoundEntry extends BaseSpec {
    public CompoundEntry(Settings[] entries, BaseSpec[] version_support) {
        super(null, null, null, null, null, null);
    }
}
