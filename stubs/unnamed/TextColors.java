// Stand-in for the game's TextColors: only the members the sources use.
package unnamed;

public class TextColors {
    public static int getLight(int lightLevel) {
        return 0;
    }
}
