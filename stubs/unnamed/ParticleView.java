// Stand-in for the game's ParticleView: only the members the sources use.
package unnamed;

public class ParticleView {
    public ParticleView(SplashParticle p0) {
    }
}
