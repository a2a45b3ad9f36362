// Stand-in for the game's RenderSettings: only the members the sources use.
package unnamed;

public class RenderSettings {
    public static boolean isExtendedFormat() {
        return false;
    }

    public static boolean isVboSupported() {
        return false;
    }
}
