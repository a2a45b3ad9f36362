// Stand-in for the game's SoundSystemStarterThread: only the members the sources use.
package unnamed;

public class SoundSystemStarterThread {
    public SoundSystemStarterThread(Object p0) {
    }
}
