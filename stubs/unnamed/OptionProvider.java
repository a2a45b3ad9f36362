// Stand-in for the game's OptionProvider: only the members the sources use.
package unnamed;

import java.util.List;

public class OptionProvider {
    public List<OptionEntry> getEntries() {
        return null;
    }

    public void select(OptionEntry optionEntry) {
    }

    public boolean isChanged() {
        return false;
    }

    public Current getCurrent() {
        return null;
    }

    public boolean getLabel() {
        return false;
    }
}
