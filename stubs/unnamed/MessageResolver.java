// Stand-in for the game's MessageResolver: only the members the sources use.
package unnamed;

public class MessageResolver {
    public static String resolve(String p0) {
        return p0;
    }
}
