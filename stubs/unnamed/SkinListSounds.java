// Stand-in for the game's SkinListSounds: only the members the sources use.
package unnamed;

public class SkinListSounds {
    public static Object getClickSound() {
        return null;
    }
}
