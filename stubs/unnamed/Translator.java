// Stand-in for the game's Translator: only the members the sources use.
package unnamed;

public class Translator {
    public static String translate(String p0) {
        return p0;
    }

    public static void setProvider(ResourceManager p0) {
    }

    public static String format(String p0) {
        return p0;
    }

    public static String resolve(String p0) {
        return p0;
    }
}
