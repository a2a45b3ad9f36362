// Stand-in for the game's WorldSummary: only the members the sources use.
package unnamed;

public class WorldSummary {
    public WorldSummary(String s, String s1, long p2, long p3, long p4, boolean flag, boolean p6, Object p7) {
    }
}
