// Stand-in for the game's ConfirmErrorDecoder: only the members the sources use.
package unnamed;

public class ConfirmErrorDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
