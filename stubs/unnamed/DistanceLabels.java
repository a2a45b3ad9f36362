// Stand-in for the game's DistanceLabels: only the members the sources use.
package unnamed;

public class DistanceLabels {
    public static String decrypt(String p0) {
        return p0;
    }
}
