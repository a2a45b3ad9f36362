// Stand-in for the game's Out: only the members the sources use.
package unnamed;

public class Out {
    public void log(Formatter formatter, String[] p1, char p2, Object binding, char p4, Object b) {
    }

    public void log(Formatter p0, String p1, String p2, char p3, Object thirdMaterial) {
    }
}
