// Stand-in for the game's ParticleSpawner: only the members the sources use.
package unnamed;

public class ParticleSpawner {
    public void setFloat(Property p0, float p1) {
    }
}
