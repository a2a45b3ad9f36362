// Stand-in for the game's ExperienceOrbEntity: only the members the sources use.
package unnamed;

public class ExperienceOrbEntity {
    public ExperienceOrbEntity(World world, double posX, double p2, double posZ, int i) {
    }
}
