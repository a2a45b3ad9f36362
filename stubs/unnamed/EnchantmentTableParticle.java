// Stand-in for the game's EnchantmentTableParticle: only the members the sources use.
package unnamed;

public class EnchantmentTableParticle {
    public static class EnchantmentTable implements ParticleProvider {
    }
}
