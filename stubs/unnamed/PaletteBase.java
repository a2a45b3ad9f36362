// Stand-in for the game's PaletteBase: only the members the sources use.
package unnamed;

public class PaletteBase {
    public static PaletteBase[] BASE_COLORS;

    public boolean enabled;

    public int shade(int p0) {
        return 0;
    }
}
