// Stand-in for the game's TextLabels: only the members the sources use.
package unnamed;

public class TextLabels {
    public static int getDefaultLocale() {
        return 0;
    }

    public static String getBaseFolder() {
        return null;
    }

    public static String resolve(String p0) {
        return p0;
    }
}
