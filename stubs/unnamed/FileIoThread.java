// Stand-in for the game's FileIoThread: only the members the sources use.
package unnamed;

public class FileIoThread {
    public static ThreadPool getThreadPool() {
        return null;
    }
}
