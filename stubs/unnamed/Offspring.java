// Stand-in for the game's Offspring: only the members the sources use.
package unnamed;

public class Offspring {
    public void setSpeed(int p0) {
    }

    public Offspring(World world) {
    }

    public void initSpawn(double targetFps, double emptyString2, double posZ, Object spread, float p4) {
    }
}
