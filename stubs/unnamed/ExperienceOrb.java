// Stand-in for the game's ExperienceOrb: only the members the sources use.
package unnamed;

public class ExperienceOrb extends Entity {
    public static int getXpSplit(int i) {
        return 0;
    }

    public static int splitXp(int experience) {
        return 0;
    }

    public ExperienceOrb(Level level, int x, int y, int z, int chunk) {
    }

    public ExperienceOrb(World world, float posX, double posY, float posZ, int amount) {
    }

    public ExperienceOrb(World p0, int p1, double p2, double p3, int p4) {
    }
}
