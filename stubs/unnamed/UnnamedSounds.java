// Stand-in for the game's UnnamedSounds: only the members the sources use.
package unnamed;

public class UnnamedSounds {
    public static String decrypt(String p0) {
        return p0;
    }
}
