// Stand-in for the game's TimingManager: only the members the sources use.
package unnamed;

public class TimingManager {
    public static TimingManager getInstance() {
        return null;
    }

    public static long currentTime() {
        return 0;
    }

    public Records records;

    public void reset() {
    }

    public int getCount() {
        return 0;
    }

    public String getDirectory(String p0) {
        return null;
    }
}
