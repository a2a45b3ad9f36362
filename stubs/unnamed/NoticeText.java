// Stand-in for the game's NoticeText: only the members the sources use.
package unnamed;

public class NoticeText {
    public static String decode(String p0) {
        return p0;
    }
}
