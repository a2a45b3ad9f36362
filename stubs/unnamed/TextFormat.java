// Stand-in for the game's TextFormat: only the members the sources use.
package unnamed;

public class TextFormat {
    public static int SEPARATOR;

    public static String ALERT;

    public static String color(String p0) {
        return p0;
    }
}
