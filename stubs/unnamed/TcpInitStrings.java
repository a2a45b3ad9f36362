// Stand-in for the game's TcpInitStrings: only the members the sources use.
package unnamed;

public class TcpInitStrings {
    public static String decode(String p0) {
        return p0;
    }
}
