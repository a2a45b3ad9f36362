// Stand-in for the game's TcpHandlerNames: only the members the sources use.
package unnamed;

public class TcpHandlerNames {
    public static String decode(String p0) {
        return p0;
    }
}
