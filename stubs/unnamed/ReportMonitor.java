// Stand-in for the game's ReportMonitor: only the members the sources use.
package unnamed;

public class ReportMonitor {
    public void onMemoryRecorded(Reporter p0) {
    }

    public void onInfoCollected(Reporter p0) {
    }

    public boolean shouldReport() {
        return false;
    }
}
