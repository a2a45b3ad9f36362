// Stand-in for the game's ExperienceBottleEntity: only the members the sources use.
package unnamed;

public class ExperienceBottleEntity extends Entity {
    public ExperienceBottleEntity(World world, double x, double y, double z) {
    }
}
