// Stand-in for the game's MenuText: only the members the sources use.
package unnamed;

public class MenuText {
    public static String decrypt(String p0) {
        return p0;
    }
}
