// Stand-in for the game's LanServerDetector: only the members the sources use.
package unnamed;

import java.util.List;

public class LanServerDetector {
    public static class LanServer {
        public String getMotd() {
            return null;
        }

        public String getKey() {
            return null;
        }
    }

    public static class LanServerList {
        public boolean isChanged() {
            return false;
        }

        public List getServers() {
            return null;
        }

        public void resetChanged() {
        }
    }

    public static class ThreadLanServerFind {

        public ThreadLanServerFind(LanServerDetector.LanServerList lanServerList) {
        }

        public void interrupt() {
        }

        public void start() {
        }
    }
}
