// Stand-in for the game's Selection: only the members the sources use.
package unnamed;

import java.util.ArrayList;

public class Selection {
    public Selection(ArrayList<SelectionEntry> entries, int secondary, int tertiary, int level, boolean someVal) {
    }

    public int getSecondary() {
        return 0;
    }

    public int getTertiary() {
        return 0;
    }

    public int size() {
        return 0;
    }

    public boolean isSimple(int n) {
        return false;
    }

    public String getCount() {
        return null;
    }

    public String getFirst(int n) {
        return null;
    }

    public String getSecond(int n) {
        return null;
    }
}
