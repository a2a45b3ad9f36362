// Stand-in for the game's Formatter: only the members the sources use.
package unnamed;

public class Formatter {
    public Formatter(Entry e) {
    }

    public static String format(Object p0) {
        return null;
    }
}
