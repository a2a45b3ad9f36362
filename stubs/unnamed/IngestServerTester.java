// Stand-in for the game's IngestServerTester: only the members the sources use.
package unnamed;

import tv.twitch.broadcast.IngestServer;

public class IngestServerTester {
    public IngestServer getCurrentServer() {
        return null;
    }

    public float getProgress() {
        return 0;
    }

    public int getCurrentServerIndex() {
        return 0;
    }

    public void cancel() {
    }
}
