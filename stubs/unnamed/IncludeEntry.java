// Stand-in for the game's IncludeEntry: only the members the sources use.
package unnamed;

public class IncludeEntry extends BaseSpec {
    public IncludeEntry(String inner_name) {
        super(null, null, null, null, null, null);
    }
}
