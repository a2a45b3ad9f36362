// Stand-in for the game's Clock: only the members the sources use.
package unnamed;

public class Clock {
    public static long now() {
        return 0;
    }

    public static long millis() {
        return 0;
    }

    public static long currentMillis() {
        return 0;
    }
}
