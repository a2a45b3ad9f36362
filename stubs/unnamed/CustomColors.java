// Stand-in for the game's CustomColors: only the members the sources use.
package unnamed;

public class CustomColors {
    public static int getExpBarTextColor(int i) {
        return 0;
    }

    public static int getBossTextColor(int j) {
        return 0;
    }
}
