// Stand-in for the game's TimesFormat: only the members the sources use.
package unnamed;

public class TimesFormat {
    public static String decode(String p0) {
        return p0;
    }
}
