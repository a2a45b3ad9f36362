// Stand-in for the game's MobEffectInstance: only the members the sources use.
package unnamed;

public class MobEffectInstance {
    public MobEffectInstance(int p0, int p1, int p2) {
    }
}
