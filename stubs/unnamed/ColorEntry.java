// Stand-in for the game's ColorEntry: only the members the sources use.
package unnamed;

public class ColorEntry {
    public static ColorEntry entry(int search) {
        return null;
    }

    public String text() {
        return null;
    }
}
