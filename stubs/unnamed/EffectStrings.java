// Stand-in for the game's EffectStrings: only the members the sources use.
package unnamed;

public class EffectStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
