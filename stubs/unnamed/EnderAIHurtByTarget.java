// Stand-in for the game's EnderAIHurtByTarget: only the members the sources use.
package unnamed;

public class EnderAIHurtByTarget {
    public EnderAIHurtByTarget(Enderman p0, boolean p1) {
    }
}
