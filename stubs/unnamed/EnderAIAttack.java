// Stand-in for the game's EnderAIAttack: only the members the sources use.
package unnamed;

public class EnderAIAttack {
    public EnderAIAttack(Enderman p0, double p1, boolean p2) {
    }
}
