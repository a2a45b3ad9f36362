// Stand-in for the game's EmptyText: only the members the sources use.
package unnamed;

public class EmptyText {
    public static String getDefaultLocale() {
        return null;
    }

    public static String getFallbackLocale() {
        return null;
    }

    public static Object resolve(String p0) {
        return null;
    }
}
