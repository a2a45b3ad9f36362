// Stand-in for the game's Transport: only the members the sources use.
package unnamed;

public class Transport {
    public static void send(Object p0) throws java.io.IOException {
    }
}
