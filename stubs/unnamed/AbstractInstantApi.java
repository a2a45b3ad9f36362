// Stand-in for the game's AbstractInstantApi: only the members the sources use.
package unnamed;

public class AbstractInstantApi {
    public static String decode(String p0) {
        return p0;
    }
}
