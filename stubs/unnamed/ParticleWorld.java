// Stand-in for the world that the game's particles are made in: only the members the sources use.
package unnamed;

public class ParticleWorld {
    public float getStrength(Position p0) {
        return 0;
    }
}
