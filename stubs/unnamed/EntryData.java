// Stand-in for the game's EntryData: only the members the sources use.
package unnamed;

import java.util.List;

public class EntryData {
    public List properties;
}
