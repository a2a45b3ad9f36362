// Stand-in for the game's EnderAIWander2: only the members the sources use.
package unnamed;

public class EnderAIWander2 {
    public EnderAIWander2(Enderman p0, double p1) {
    }
}
