// Stand-in for the game's Records: only the members the sources use.
package unnamed;

import java.util.List;

public class Records {
    public boolean pending;

    public List<TimingRecords.Result> getEntries(String parent) {
        return null;
    }
}
