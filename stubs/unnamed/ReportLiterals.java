// Stand-in for the game's ReportLiterals: only the members the sources use.
package unnamed;

public class ReportLiterals {
    public static String decode(String p0) {
        return p0;
    }
}
