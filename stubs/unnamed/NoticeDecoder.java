// Stand-in for the game's NoticeDecoder: only the members the sources use.
package unnamed;

public class NoticeDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
