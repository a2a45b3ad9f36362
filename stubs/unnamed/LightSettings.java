// Stand-in for the game's LightSettings: only the members the sources use.
package unnamed;

public class LightSettings {
    public static boolean isEnabled() {
        return false;
    }
}
