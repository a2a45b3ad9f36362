// Stand-in for the game's StitchMessageStrings: only the members the sources use.
package unnamed;

public class StitchMessageStrings {
    public static String decrypt(String p0) {
        return p0;
    }
}
