// Stand-in for the game's Threads: only the members the sources use.
package unnamed;

import java.util.concurrent.ExecutorService;

public class Threads {
    public static ExecutorService DOWNLOAD_EXECUTOR;
}
