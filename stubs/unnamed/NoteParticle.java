// Stand-in for the game's NoteParticle: only the members the sources use.
package unnamed;

public class NoteParticle {
    public static class Factory implements ParticleProvider {
    }
}
